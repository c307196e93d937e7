/*
 * Holds a wait time and a retry count for retrying work.
 */
package club.dorreria

/**
 * Defaults are a waitingTime of 3000 and 2 retries.
 */
data class RetryPolicy(val waitingTime: Long = 3000, val retryTimes: Int = 2)
