package mail.imap.operation

/**
 * Pairs a readable cancelled flag with the call that sets it.
 */
interface Cancellable {
    /**
     * Whether this operation has been cancelled.
     */
    val isCancelled: Boolean

    /**
     * Cancel the current operation.
     */
    fun cancel()
}
