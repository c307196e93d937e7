/*
 * Carries the locals of a suspended CommandDelete.setMessagesToDeleted call across suspensions,
 * including the success and error callbacks, the list to delete, the list already deleted, and the
 * loop iterator.
 */
package ui2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the state of a suspended CommandDelete.setMessagesToDeleted call between resumptions.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class CommandSetMessagesToDeletedContinuation(
    @JvmField val owner: CommandDelete,
    continuation: Continuation<in Any?>
) : ContinuationImpl(continuation) {
    @JvmField var command: CommandDelete? = null
    @JvmField var onSuccess: Function1<*, *>? = null
    @JvmField var onError: Function1<*, *>? = null
    @JvmField var toDelete: ArrayList<*>? = null
    @JvmField var deleted: ArrayList<*>? = null
    @JvmField var iterator: Iterator<*>? = null
    /**
     * The message id being processed is kept as a primitive Long, so it defaults to 0L rather than
     * null.
     */
    @JvmField var messageId: Long = 0L
    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        // Re-enters setMessagesToDeleted with null arguments and this, so its state comes only
        // from the fields above.
        return owner.setMessagesToDeleted(null, null, null, this)
    }
}
