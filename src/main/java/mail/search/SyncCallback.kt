/*
 * Lifecycle callback: start, nullable status text, nullable failure, stop.
 */
package mail.search

interface SyncCallback {
    fun onStart()
    fun onStatus(message: String?)
    fun onFailure(e: Exception?)
    fun onStop()
}
