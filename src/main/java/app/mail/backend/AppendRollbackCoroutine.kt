package app.mail.backend

import it.iol.mail.backend.MailEngine
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationAppend

class AppendRollbackCoroutine(
    private val engine: MailEngine,
    private val append: BEOperationAppend
) {
    suspend operator fun invoke() {
        // A missing folder or message ends the rollback without any change.
        val folder = engine.folderRepository.getFolderFromId(append.folderId) ?: return
        val message = engine.messageRepository.getMessageFromId(append.messageId) ?: return
        // Messages already known on the server are left untouched.
        if (!message.isOnlyLocal) {
            return
        }
        engine.messageRepository.deleteMessageFromId(message.id)
        engine.deletePart(message.messagePartId, message.userUuid)
    }
}
