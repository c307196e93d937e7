/*
 * Deletes trash or spam messages on the server through the lazily obtained delete command, then
 * tidies local state. The folder is fetched first, and the backend comes from the engine's backend
 * manager. Each result the command reports is passed to engine.resultLiveData.k. Whether the
 * command succeeds or throws, the local rows under the negated message ids are removed. The local
 * folder is deleted only when the command returns normally.
 */
package it.iol.mail.backend

import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.backend.mailstore.FolderTypeConverter
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User

import kotlinx.coroutines.withContext

class DeleteMessagesFromTrashOrSpamBEAction (
    private val engine: MailEngine,
    private val user: User,
    private val operation: MessagingControllerCommands.BEOperationDeleteTrashSpam,
    ) {

    suspend operator fun invoke() {
        // The whole sequence runs in the engine scope's coroutine context, including the cleanup
        // after the command.
        withContext(engine.scope.coroutineContext) {

            val folder: Folder = engine.fetchFolder(user, operation.folderServerId)

            try {
                val delete =
                    engine.commandDeleteLazy.get()
                val backend = engine.backendManager.getBackend(user)
                delete.deleteMessagesFromTrashOrSpamBE(
                    operation,
                    backend,
                    folder,
                    operation.messageIds,
                    operation.folderServerId,
                    operation.pendingCommandId,
                ) {
                    engine.resultLiveData.k(it)
                }
            } catch (e: Throwable) {
                // When messageIds is null, the cleanup is skipped. Otherwise the negated-id rows
                // go before the exception is rethrown, so the caller still sees the failure.
                operation.messageIds?.let { ids ->
                    val negativeIds = ids.map { id -> -id }
                    engine.deleteMessagesOnDb(folder.id, negativeIds)
                    if (FolderTypeConverter.isVirtualFolder(folder.serverId)) {
                        // Virtual folders need a second delete with the extra flag set to true.
                        // For example, ids [5, 7] become [-5, -7] for both calls.
                        engine.deleteMessagesOnDb(folder.id, negativeIds, true)
                    }
                }
                throw e
            }


            // This is the same cleanup as on the failure path.
            operation.messageIds?.let { messageIds ->
                val negativeIds = messageIds.map { id -> -id }
                engine.deleteMessagesOnDb(folder.id, negativeIds)
                if (FolderTypeConverter.isVirtualFolder(folder.serverId)) {
                    engine.deleteMessagesOnDb(folder.id, negativeIds, true)
                }
            }

            val backend = engine.backendManager.getBackend(user)
            // This line is only reached if the delete command did not throw.
            engine.deleteFolder(backend, folder)
        }
    }
}
