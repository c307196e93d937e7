@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.mail.backend

import it.iol.mail.backend.MailEngine
import it.iol.mail.data.source.local.database.entities.LocalMessage
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds what deleteMessagesFile needs to continue after suspending. On resume it is called with
 * null messageIds, so the saved iterator and fields, not that argument, drive the remaining work.
 */
@Suppress("UNCHECKED_CAST")
internal class DeleteMessagesFileContinuation(
    val owner: MailEngine,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    /**
     * This variable stores the result that we get from resuming the continuation.
     * It is read by the deleteMessagesFile function when it continues
     * from the suspension point it was resumed at.
     */
    var result: Any? = null

    /**
     * An integer indicating which suspension point we are currently at.
     * It's used with a `when` statement inside the `deleteMessagesFile` function
     * to determine where to continue when the coroutine is resumed.
     */
    var state: Int = 0

    // Local variables for preserving state across suspension points
    var iterator: kotlin.collections.Iterator<*>? = null
    /**
     * Kept alongside iterator so a resume continues at the current message instead of restarting
     * the loop.
     */
    var engine: MailEngine? = null
    var message: LocalMessage? = null

    /**
     * This method is responsible for resuming the suspend function.
     * It delegates the execution back to the `deleteMessagesFile` function,
     * ensuring that it continues from where it left off.
     *
     * @return the result of invoking the `deleteMessagesFile` function.
     */
    override fun invokeSuspend(value: Result<Any?>): Any? {
        // Set the resulting value from the previous suspension point
        this.result = value
        // Setting the sign bit of state to mark that we are resuming
        this.state = state or Int.MIN_VALUE
        // Invoke the original function which will be resumed from the last suspension point,
        // passing this continuation to it
        return owner.deleteMessagesFile(messageIds = null, continuation = this)
    }
}
