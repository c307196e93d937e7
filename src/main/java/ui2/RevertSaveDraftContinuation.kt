/*
 * Carries the locals of a suspended CommandUploadMessage.revertSaveDraft call, namely the command,
 * the user, the folder type with its server id, the message id and the folder id. invokeSuspend
 * stores the resumed result, flags label and re-enters revertSaveDraft, taking the user and ids
 * from these fields.
 */
package ui2

import it.iol.mail.backend.NotFoundException
import it.iol.mail.backend.UpdateDbException
import it.iol.mail.data.source.local.database.entities.FolderTypeServerId
import it.iol.mail.data.source.local.database.entities.User
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the state of a suspended CommandUploadMessage.revertSaveDraft call between resumptions.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class RevertSaveDraftContinuation(
    @JvmField val owner: CommandUploadMessage,
    continuation: Continuation<in Any?>
) : ContinuationImpl(continuation) {
    @JvmField var command: CommandUploadMessage? = null
    @JvmField var user: User? = null
    @JvmField var folderTypeServerId: FolderTypeServerId? = null
    /**
     * Both ids are primitive Longs, so each stays at 0L until it is set.
     */
    @JvmField var messageId: Long = 0L
    @JvmField var folderId: Long = 0L
    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    /**
     * Declares these two checked exceptions for Java callers, since resuming can rethrow them from
     * revertSaveDraft.
     */
    @Throws(NotFoundException::class, UpdateDbException::class)
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        // A null user and a folder id of 0L are passed, so the real values can only come from the
        // fields.
        return owner.revertSaveDraft(null, 0L, this)
    }
}
