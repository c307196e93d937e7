package operations

/**
 * What an operation of the mail engine came to, keyed by the id of its command.
 */
sealed class OperationResult {
    data class Success(val id: Long) : OperationResult()

    data class Error(val id: Long, val exception: Exception, val uuid: String?) : OperationResult()

    /** The command is queued and waits for its turn (or for the connection). */
    data class Pending(val id: Long) : OperationResult()
}
