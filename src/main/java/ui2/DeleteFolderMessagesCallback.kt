/*
 * Turns the result of marking messages for deletion into a coroutine on the command's scope6 that
 * runs deleteMessagesOnServer.
 */
package ui2

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import kotlinx.coroutines.launch

class DeleteFolderMessagesCallback(
    private val command: IOLCommandDelete,
    private val user: User,
    private val folderId: FolderServerId,
    private val messageIds: List<Long>,
    private val onDeleted: suspend (List<Long>, Long) -> Unit,
) : (List<Long>?) -> Unit {

    /**
     * Returns as soon as the coroutine is launched, without waiting for the deletion; the received
     * list, even if null, is passed on unchanged as pendingUploadIds, and onDeleted is handed
     * through.
     */
    override fun invoke(it: List<Long>?) {
        command.scope6.launch {
            command.deleteMessagesOnServer(
                account = user,
                folderId = folderId,
                idsToDelete = messageIds,
                pendingUploadIds = it,
                onDeleted = onDeleted
            )
        }
    }
}
