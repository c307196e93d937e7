package it.iol.mail.backend

import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.withContext

class AppendBEAction(
    private val engine: MailEngine,
    private val operation: MessagingControllerCommands.BEOperationAppend,
    private val user: User,
) {
    suspend operator fun invoke() {
        withContext(engine.coroutineContext.context()) {
            // Throws IllegalStateException if the folder or its server id is missing, before any
            // upload is attempted.
            val folder = checkNotNull(engine.folderRepository.getFolder(operation.folderId))
            val folderServerId = checkNotNull(folder.serverId)
            var uploaded = false
            try {
                engine.uploadCommand.get()
                    .appendMessageToBackend(
                        user,
                        engine.backendFactory.getBackend(user),
                        folderServerId,
                        operation.messageId
                    ) { }
                uploaded = true
            } finally {
                // The local copy is removed only after the upload succeeded
                if (uploaded) engine.deleteMessages(folder.id, listOf(operation.messageId))
            }

            // Runs only after the upload returned; if it throws, the local copy is kept and the
            // exception skips this sync.
            engine.syncFolder(
                engine.backendFactory.getBackend(user),
                folder,
                false
            )
        }
    }
}
