/*
 * Rolls back an append by deleting the message locally, but only when both the folder and the
 * message still exist and the message is only local. Otherwise it returns without changes.
 */
package app.mail.backend

import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationAppend

internal class AppendRollbackCoroutine2(
    private val engine: MailEngine2,
    private val operation: BEOperationAppend,
) {
    suspend operator fun invoke() {
        val folder = engine.folderRepository.getFolderFromId(operation.folderId) ?: return
        val message = engine.messageRepository.getMessageFromId(operation.messageId) ?: return
        if (message.isOnlyLocal()) {
            // The row is deleted before the parts, using the user uuid and root part id already
            // read into message.
            engine.messageRepository.deleteMessageFromId(message.id)
            engine.deleteMessageParts(message.userUuid, message.rootMessagePartId)
        }
    }
}
