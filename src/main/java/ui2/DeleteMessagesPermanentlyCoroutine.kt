/*
 * Builds a permanent-delete operation for the given uids in one folder and runs it through the
 * owner. The owner's result count is then passed to the callback along with the remaining uids.
 */
package ui2

import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationDeletePermanently
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId

/**
 * Coroutine of IOLCommandDelete.deleteMessagesPermanently.
 */
class DeleteMessagesPermanentlyCoroutine(
    private val owner: IOLCommandDelete,
    private val user: User,
    private val folderServerId: FolderServerId,
    private val uids: List<Long>,
    private val callback: suspend (List<Long>, Long) -> Unit,
    private val remainingUids: List<Long>,
) {
    suspend fun invoke() {
        val beOperationDeletePermanently = BEOperationDeletePermanently.create(folderServerId, uids)
        val messageDeleted = owner.deletePermanently(user, beOperationDeletePermanently)
        // remainingUids is passed on unchanged and is separate from the uids just deleted.
        callback(remainingUids, messageDeleted)
    }
}
