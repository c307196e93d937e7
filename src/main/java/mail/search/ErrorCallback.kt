/*
 * Callback with a nullable error and a separate completion signal.
 */
package mail.search

interface ErrorCallback {
    fun onError(e: Exception?)
    fun onComplete()
}
