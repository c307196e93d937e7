/*
 * Looks up the local folder for the user and, if it exists, marks the messages for deletion with a
 * DeleteFolderMessagesCallback that goes on to the server deletion. A missing folder is reported
 * through onError as a NotFoundException.
 */
package ui2

import it.iol.mail.backend.NotFoundException
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId

class IOLDeletePermanentlyCoroutine(
    private val command: IOLCommandDelete,
    private val user: User,
    private val folderId: FolderServerId,
    private val onError: (Exception) -> Unit,
    private val messageIds: List<Long>,
    private val onDeleted: suspend (List<Long>, Long) -> Unit,
) {

    suspend fun run() {
        try {
            val folder = command.folderRepository.getFolder(user.uuid, folderId)
            if (folder == null) {
                onError(NotFoundException("Local folder $folderId not found"))
            } else {
                command.markMessagesForDeletion(
                    messageIds,
                    callback = DeleteFolderMessagesCallback(command, user, folderId, messageIds, onDeleted),
                    onError
                )
            }
        } catch (exception: Exception) {
            onError(exception)
        }
    }
}
