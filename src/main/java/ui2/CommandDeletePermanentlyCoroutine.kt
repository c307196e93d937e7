/*
 * Queues a permanent deletion of the given messages in one folder as a pending operation, then
 * hands the pending ids and the new operation's id to onDeleted.
 */
package ui2

import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId

class CommandDeletePermanentlyCoroutine(
    private val command: CommandDelete,
    private val user: User,
    private val folderId: FolderServerId,
    private val messageIds: List<Long>,
    private val onDeleted: suspend (List<Long>, Long) -> Unit,
    private val pendingIds: List<Long>,
) {

    suspend fun run() {
        val permanently = MessagingControllerCommands.BEOperationDeletePermanently.create(
            folderId, messageIds
        )
        val operationId = command.addPendingOperation(user, permanently)
        // onDeleted receives pendingIds, not messageIds, and runs only after addPendingOperation
        // has returned the id.
        onDeleted(pendingIds, operationId)
    }
}
