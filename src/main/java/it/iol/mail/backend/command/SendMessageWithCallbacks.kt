package it.iol.mail.backend.command

import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.Message

import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.backend.mailstore.IOLFolderType
import it.iol.mail.backend.mailstore.folderTypeToName
import it.iol.mail.data.source.local.database.entities.OutboxState
import it.iol.mail.data.source.local.database.entities.User

/**
 * Handles the safe execution of the send command
 * @param message message to be inserted and then sent
 * @param user current user
 * @param onComplete callback for setting the completed state
 * @param onFailure callback for setting the failure state
 */
internal suspend fun CommandUploadMessage.sendMessageWithCallbacks(
	message: Message,
	user: User,
	onComplete: (Long, Long) -> Unit,
	onFailure: (Exception) -> Unit,
) {
	// Any Exception in these steps goes to onFailure. Steps already completed are not rolled back.
	try {
		message.setFlag(Flag.X_DOWNLOADED_FULL, true)
		val folderId = folderRepository.findFolderId(user.email, folderTypeToName(IOLFolderType.OUTBOX))
		val messageId = saveMessage(
			message = message,
			destFolderId = folderId,
			userEmail = user.email,
			isPartial = false,
		)
		// Must follow saveMessage, which supplies the id used by the outbox state and the send
		// command.
		outboxStateRepository.insertOutboxState(OutboxState(user.id, messageId))
		val sentId = insertPendingCommand(user, MessagingControllerCommands.BEOperationSend(messageId))
		// Passes the pending-command id first, then the stored message id.
		onComplete(sentId, messageId)
	} catch (e: Exception) {
		onFailure(e)
	}
}
