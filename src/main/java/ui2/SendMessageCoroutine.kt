/*
 * Stores an outgoing message in the user's outbox, records its outbox state and queues a send
 * command. On success it passes the pending command id and new message id to onSent; any exception
 * goes to onError instead.
 */
package ui2

import app.folder.FolderType
import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.Message
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationSend
import it.iol.mail.data.source.local.database.entities.OutboxState
import it.iol.mail.data.source.local.database.entities.User

internal class SendMessageCoroutine(
    private val message: Message,
    private val uploader: CommandUploadMessage,
    private val user: User,
    private val onSent: (commandId: Long, messageId: Long) -> Unit,
    private val onError: (ex: Exception) -> Unit,
) {
    suspend operator fun invoke() {
        try {
            // The flag is set before either save call.
            message.setFlag(Flag.X_DOWNLOADED_FULL, true)

            val outboxFolderId = uploader.folderRepository.getIdByType(user.uuid, FolderType.OUTBOX)

            // This returned id feeds both the outbox state row and BEOperationSend; the second
            // save's result is unused.
            val newId = uploader.saveMessage(
                message = message,
                folderId = outboxFolderId,
                userUuid = user.uuid,
                sourceData = null
            )

            // Save on new message table
            uploader.saveMessageOnNewTable(
                user = user,
                folderId = outboxFolderId,
                message = message,
                sourceData = null
            )
            uploader.outboxStateRepository.insert(OutboxState(userId = user.id, messageId = newId))
            // Steps run in order; if any throws, earlier writes stay in place here and onSent is
            // skipped.
            val commandId = uploader.insertPendingCommand(user, BEOperationSend(newId))

            onSent(commandId, newId)
        } catch (e: Exception) {
            onError(e)
        }
    }
}
