/*
 * Abstracts reading the clock and scheduling or cancelling a timed callback.
 */
package app.imap

interface AlarmScheduler {
    fun currentTime(): Long
    fun schedule(nextTime: Long, callback: () -> Unit)
    fun cancel()
}
