/*
 * Resolves the user and the destination folder for a move. It then runs the move inside the move
 * controller's synchronized section. Any exception, including a missing user or folder, is passed
 * to onError and not rethrown.
 */
package it.iol.mail.backend.command

import it.iol.mail.backend.NotFoundException
import it.iol.mail.data.source.local.database.entities.MessageIdentifierRemote
import it.iol.mail.data.source.local.database.entities.User

class MoveMessagesBody(
    val messages: CommandMoveMessages,
    val user: User?,
    val messageIds: List<String>,
    val destFolderServerId: String,
    val isDeleteToTrash: Boolean,
    val sourceFolderServerId: String,
    val onSuccess: (List<MessageIdentifierRemote>, Long) -> Unit,
    val onError: (Exception) -> Unit
) {
    suspend operator fun invoke() {
        try {
            // When no user is given, it uses the one looked up from the message ids.
            val dummy = user ?: messages.getUserFromMessages(messageIds)
            val destFolder = dummy?.let { messages.folderRepository.getFolder(it.accountId, destFolderServerId) }

            if (dummy == null || destFolder == null) {
                throw NotFoundException("Local folder $destFolderServerId not found")
            }

            messages.moveController.synchronizeMove {
                MoveMessagesSyncBlock(this, destFolder, dummy)()
            }
        } catch (ex: Exception) {
            onError(ex)
        }
    }
}
