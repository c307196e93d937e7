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
            try {
                engine.uploadCommand.get()
                    .appendMessageToBackend(
                        user,
                        engine.backendFactory.getBackend(user),
                        folderServerId,
                        operation.messageId
                    ) { }
            } finally {
                // The local copy is removed whether or not the upload succeeded
                engine.deleteMessages(folder.id, listOf(operation.messageId))
            }

            // Runs only after the upload returned; if it throws, the finally block deletes the
            // local copy and the exception skips this sync.
            engine.syncFolder(
                engine.backendFactory.getBackend(user),
                folder,
                false
            )
        }
    }
}
