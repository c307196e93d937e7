/*
 * Permanently deletes the operation's messages from one folder on the remote store, then refreshes
 * that folder. Work runs on the engine's IO context, and the folder is looked up by its server id.
 * Whether the remote delete succeeds or throws, the negated message ids are marked deleted, and
 * for spam or trash folders they are also removed via deleteIdsOnNewTable.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import app.folder.isSpamOrTrash
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationDeletePermanently
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.withContext

public class DeleteMessagesPermanentlyBe(
    private val engine: MailEngine,
    private val operation: BEOperationDeletePermanently,
    private val user: User,
) {

    public suspend operator fun invoke() {
        withContext(engine.z.ioContext) {
            val folder = engine.findFolder(user, operation.folderServerId)
            try {
                engine.commandDelete.get().deletePermanently(
                    messageServerIds = operation.messageIds,
                    remoteStore = engine.accountResolver.getRemoteStore(user),
                    listener = { engine.syncListeners.onSyncResult(it) },
                    replaceResult = operation.replaceResult,
                    viewModel = operation,
                    folderServerId = operation.folderServerId,
                    folder = folder,
                )
            } catch (throwable: Throwable) {
                // A null id list skips the local updates, but the original exception is still
                // rethrown.
                operation.messageIds?.let { messageIds ->
                    engine.markIdsDeleted(folder.id, messageIds.map { -it })
                    if (folder.type.isSpamOrTrash()) {
                        engine.deleteIdsOnNewTable(folder.id, messageIds.map { -it })
                    }
                }
                // Rethrowing here means the refresh below runs only after a successful remote
                // delete.
                throw throwable
            }
            // Each id is negated, so 7 is recorded as -7.
            operation.messageIds?.let { messageIds ->
                engine.markIdsDeleted(folder.id, messageIds.map { -it })
                if (folder.type.isSpamOrTrash()) {
                    engine.deleteIdsOnNewTable(folder.id, messageIds.map { -it })
                }
            }
            engine.refreshFolder(
                remoteStore = engine.accountResolver.getRemoteStore(user),
                folder = folder,
                pruneOnly = false,
            )
        }
    }

}
