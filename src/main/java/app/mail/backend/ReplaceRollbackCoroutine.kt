package app.mail.backend

import it.iol.mail.backend.MailEngine
import a3.h0_2
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationReplace

/**
 * Rolls back a replace operation.
 *
 * The replaced message is marked as not deleted again. The message of the operation is
 * deleted together with its parts if it exists only locally.
 */
class ReplaceRollbackCoroutine(
    private val engine: MailEngine,
    private val operation: BEOperationReplace
) {

    suspend operator fun invoke() {
        // Nothing is rolled back when the operation's folder no longer exists.
        engine.folderRepository.getFolderFromId(operation.folderId) ?: return

        engine.messageRepository.setMessagesDeleted(h0_2.d(operation.replacedMessageId), false)
        val oldDraft = engine.messageRepository.getMessageFromId(operation.messageId)
            ?: return
        // A message already on the server is kept. Only a local-only copy is removed, its row
        // first and then its parts.
        if (!oldDraft.isOnlyLocal()) {
            return
        }
        engine.messageRepository.deleteMessageFromId(oldDraft.id)
        engine.deleteMessageParts(oldDraft.messagePartId, oldDraft.userUuid)
    }
}
