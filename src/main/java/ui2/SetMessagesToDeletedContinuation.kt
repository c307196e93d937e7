/*
 * Carries the locals of a suspended IOLCommandDelete.setMessagesToDeleted call: the input
 * messages, both callbacks, and the to-delete and deleted lists. Unlike the CommandDelete variant
 * it keeps no iterator or message id.
 */
package ui2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the state of a suspended IOLCommandDelete.setMessagesToDeleted call between resumptions.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class SetMessagesToDeletedContinuation(
    @JvmField val owner: IOLCommandDelete,
    continuation: Continuation<in Any?>
) : ContinuationImpl(continuation) {
    /**
     * The input list is kept here because the resumed call receives null in its place.
     */
    @JvmField var messages: List<*>? = null
    @JvmField var onSuccess: Function1<*, *>? = null
    @JvmField var onError: Function1<*, *>? = null
    @JvmField var toDelete: ArrayList<*>? = null
    @JvmField var deleted: ArrayList<*>? = null
    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        // Flagging label before this call lets the step number in its low bits survive while the
        // sign bit marks the call as a resumption.
        return owner.setMessagesToDeleted(null, null, null, this)
    }
}
