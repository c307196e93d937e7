package it.iol.mail.backend

import it.iol.mail.backend.controller.MessagingControllerCommands

class AppendRollbackAction(
    private val engine: MailEngine,
    private val operation: MessagingControllerCommands.BEOperationAppend
) {
    suspend operator fun invoke() {
        // Se la cartella non esiste più, non serve fare rollback
        engine.folderRepository.getFolder(operation.folderId)
            ?: return

        val msg = engine.messageRepository.getById(operation.messageId)

        // Se il messaggio non esiste più o non è in stato di upload pending,
        // non serve fare rollback
        if (msg == null || !msg.isUploadPending)
            return

        // The pending flag is cleared before the server delete, so a throwing delete still leaves
        // the flag cleared.
        engine.messageRepository.clearUploadFlag(msg.id)
        engine.deleteFromServer(msg.serverFolderId, msg.serverUid)
    }
}
