package utils

/**
 * True when more than the given days plus hours have passed since [timestamp] (epoch millis).
 */
fun isExpired(timestamp: Long, days: Number = 0, hours: Number = 0): Boolean {
    val ttlMillis = days.toLong() * 24 * 60 * 60 * 1000 + hours.toLong() * 60 * 60 * 1000
    return System.currentTimeMillis() - timestamp > ttlMillis
}
