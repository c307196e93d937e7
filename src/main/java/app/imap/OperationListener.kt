/*
 * Callbacks reporting each uid's success or failure and the end of a batch.
 */
package app.imap

interface OperationListener {
    fun onOperationsFinished()
    fun onOperationSucceeded(uid: String)
    fun onOperationFailed(uid: String, ex: Exception)
}
