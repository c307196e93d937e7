/*
 * Rolls back a replace when its folder still exists: clears the to-be-deleted mark on the parsed
 * ids, then deletes the op's message and parts if it is local-only.
 */
package app.mail.backend

import app.parser.IdListParser
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationReplace

 internal suspend fun MailEngine2.replaceRollbackCoroutine2(op: BEOperationReplace) {
	val folder = folderRepository.getFolderFromId(op.folderId)
			?: return

	messageRepository.setMessagesToBeDeleted(IdListParser.parse(op.ids), false)

	val message = messageRepository.getMessageFromId(op.messageId)
			?: return
	if (!message.isOnlyLocal()) {
		return
	}
	messageRepository.deleteMessageFromId(message.id)
	deleteMessageParts(message.userUuid, message.rootMessagePartId)
}
