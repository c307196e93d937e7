/*
 * Runs one pending empty-trash-or-spam operation for a user on the engine's scope. It first
 * resolves the local folder, a fresh delete command, the user's backend and the trash server id.
 * It then hands them to the command together with a callback that clears the folder's locally
 * stored messages.
 */
package it.iol.mail.backend

import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.withContext

class DeleteAllMessagesFromTrashOrSpamBE(
    private val engine: MailEngine,
    private val user: User,
    private val operation: MessagingControllerCommands.BEOperationDeleteTrashSpam
) {
    suspend operator fun invoke() {
        withContext(engine.scope.coroutineContext) {
            val folder = engine.findFolder(user, operation.folderServerId)
            val delete = engine.commandDeleteProvider.get()
            val backend = engine.backendProvider.getBackend(user)
            val trashServerId = engine.getTrashServerId(user)

            // Local messages are cleared only through this callback, not directly here. It looks
            // the backend up again rather than reusing the one fetched above.
            val onDeleted: suspend () -> Unit = {
                val backend = engine.backendProvider.getBackend(user)
                engine.deleteAllMessages(backend, folder)
            }

            delete.deleteAllMessagesFromTrashOrSpamBE(backend, user, trashServerId, operation, onDeleted)
        }
    }
}
