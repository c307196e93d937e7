package it.iol.mail.backend.command

import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.backend.mailstore.IOLFolderType
import it.iol.mail.backend.mailstore.folderTypeToName
import it.iol.mail.data.source.local.database.entities.User

/**
 * Handles the safe execution of the resend of an email
 * @param uid uid of the message
 * @param user current user
 * @param onSent callback for setting the sent state
 * @param onFailure callback for setting the failure state
 */
internal suspend fun CommandUploadMessage.resendEmailWithCallbacks(
	uid: Long,
	user: User,
	onSent: (Long) -> Unit,
	onFailure: (Exception) -> Unit,
) {
	// Holds any Throwable, including one thrown by onFailure, so the outbox is still cleared
	// before it is rethrown.
	var failure: Throwable? = null
	try {
		try {
			val messageId = insertPendingCommand(user, MessagingControllerCommands.BEOperationSend(uid))
			onSent(messageId)
		} catch (e: Exception) {
			onFailure(e)
		}
	} catch (t: Throwable) {
		failure = t
	}

	// Empty the outbox folder in every case, then rethrow any pending failure
	folderRepository
		.findFolder(user.email, folderTypeToName(IOLFolderType.OUTBOX))
		.run {
			folderRepository.clearFolder(id, name)
		}

	// Only rethrows what escaped the inner catch. Exceptions already handed to onFailure end here.
	failure?.run { throw this }
}
