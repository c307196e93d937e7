/*
 * Serves as the onUiUpdated callback of markMessagesDeleted. When called with the ids that were
 * flagged, it launches deleteMessagesPermanentlyCoroutine on the command's scope and passes the
 * captured user, folder, original ids and onDeleted, plus those flagged ids.
 */
package ui2

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import kotlinx.coroutines.launch

class DeleteMessagesLambda(
    private val command: CommandDelete,
    private val currentUser: User,
    private val currentFolderServerId: FolderServerId,
    private val messagesIds: List<Long>,
    private val onDeleted: suspend (List<Long>, Long) -> Unit,
): (List<Long>) -> Unit {
    /**
     * Returns without waiting for the launched coroutine.
     */
    override fun invoke(deletedIds: List<Long>) {
        command.commandScope.launch {
            deleteMessagesPermanentlyCoroutine(command, currentUser, currentFolderServerId, messagesIds,
                onDeleted, deletedIds)
        }
    }
}
