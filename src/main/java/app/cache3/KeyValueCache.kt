package app.cache3

/**
 * A string cache with a per-entry time-to-live, full clearing and an on/off switch.
 */
interface KeyValueCache {
    fun flush()

    fun get(key: String): String?

    fun put(key: String, value: String, ttl: Long)

    fun setEnabled(enabled: Boolean)
}
