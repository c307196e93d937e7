/*
 * Runs the first step of permanent deletion. It finds the local folder for the user and server id,
 * and reports a NotFoundException through onError when the user is null or no folder exists.
 * Otherwise it flags the messages and hands the succeeding ids to DeleteMessagesLambda. Any
 * exception thrown on the way also goes to onError.
 */
package ui2

import it.iol.mail.backend.NotFoundException
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId

class DeleteMessagesPermanentlyJob(
    private val command: CommandDelete,
    private val currentUser: User?,
    private val onError: (Exception) -> Unit,
    private val currentFolderServerId: FolderServerId,
    private val messagesIds: List<Long>,
    private val onDeleted: suspend (List<Long>, Long) -> Unit,
) {
    suspend fun run() {
        try {
            val localFolder = currentUser?.let {
                command.folderRepository.getFolder(
                    it.uuid,
                    currentFolderServerId,
                )
            }

            if (localFolder == null) {
                onError(NotFoundException("Local folder $currentFolderServerId not found"))
            } else {
                command.markMessagesDeleted(
                    messagesIds = messagesIds,
                    onUiUpdated = DeleteMessagesLambda(command,
                        currentUser!!,currentFolderServerId,messagesIds,onDeleted),
                    onError = onError,
                )
            }
        } catch (it: Exception) {
            onError(it)
        }
    }
}
