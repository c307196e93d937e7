/*
 * Keeps the locals of a suspended CommandDelete.deleteTrashSubfolder call in fields so the call
 * can carry on after each suspension. The fields hold the command, user, store, callback, ref and
 * loop progress (the iterator and current item), and result holds the outcome the call resumed
 * with.
 */
package ui2

import it.iol.mail.data.source.local.database.entities.User
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.b0_2
import store.MailStore

// Holds the state of a suspended CommandDelete.deleteTrashSubfolder call between resumptions.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class CommandDeleteTrashSubfolderContinuation(
    @JvmField val owner: CommandDelete,
    continuation: Continuation<in Any?>
) : ContinuationImpl(continuation) {
    @JvmField var command: CommandDelete? = null
    @JvmField var user: User? = null
    @JvmField var store: MailStore? = null
    @JvmField var block: Function2<*, *, *>? = null
    @JvmField var ref: b0_2? = null
    @JvmField var currentUser: User? = null
    @JvmField var iterator: Iterator<*>? = null
    @JvmField var item: Any? = null
    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit is set on top of the stored step number, which stays in the low bits: label
        // 2 becomes Int.MIN_VALUE or 2.
        this.label = this.label or Int.MIN_VALUE
        // Every argument except this is null, so any state the resumed call needs can only come
        // from this object's fields.
        return owner.deleteTrashSubfolder(null, null, null, null, null, null, this)
    }
}
