/*
 * Carries the locals of a suspended IOLCommandDelete.deleteTrashSubfolder call, matching the
 * CommandDelete variant except that it has no separate currentUser field. invokeSuspend stores the
 * resumed result, flags label, and re-enters the method, which then finds its command, user,
 * store, callback, ref and loop position only in these fields.
 */
package ui2

import it.iol.mail.data.source.local.database.entities.User
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.b0_2
import store.MailStore

// Holds the state of a suspended IOLCommandDelete.deleteTrashSubfolder call between resumptions.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class DeleteTrashSubfolderContinuation(
    @JvmField val owner: IOLCommandDelete,
    continuation: Continuation<in Any?>
) : ContinuationImpl(continuation) {
    @JvmField var command: IOLCommandDelete? = null
    @JvmField var user: User? = null
    @JvmField var store: MailStore? = null
    @JvmField var block: Function2<*, *, *>? = null
    @JvmField var ref: b0_2? = null
    @JvmField var iterator: Iterator<*>? = null
    @JvmField var item: Any? = null
    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        // The six nulls stand in for the real arguments; this is the only argument carrying state
        // into the resumed call.
        return owner.deleteTrashSubfolder(null, null, null, null, null, null, this)
    }
}
