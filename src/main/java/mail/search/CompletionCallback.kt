/*
 * Callback for an operation's outcome; the failure exception may be null.
 */
package mail.search

interface CompletionCallback {
    fun onSuccess()
    fun onFailure(e: Exception?)
}
