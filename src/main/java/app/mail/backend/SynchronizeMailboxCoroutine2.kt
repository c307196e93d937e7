/*
 * Runs one mailbox sync for a user, then adds the operation's id to engine.commandResultIds. The
 * folder type server id is looked up first and given to the sync job with the user's remote store.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationSync
import it.iol.mail.data.source.local.database.entities.User

internal class SynchronizeMailboxCoroutine2(
    private val engine: MailEngine,
    private val operation: BEOperationSync,
    private val user: User,
) {
    suspend operator fun invoke() {
        val folderTypeServerId =
            engine.folderRepository.getFolderTypeServerId(operation.folderId)
        engine.synchronizeMailboxJobProvider
            .get()
            .execute(
                engine,
                engine.syncEvents,
                user,
                engine.storeFactory.getRemoteStore(user),
                operation,
                folderTypeServerId,
                null,
            )

        // Publish the finished operation id to observers waiting for it.
        synchronized(engine.commandResultIds) {
            // A null list is left null, so the id is dropped. Otherwise a new list replaces the
            // old one, and the lock keeps concurrent appends from losing ids.
            engine.commandResultIds.value?.let { ids ->
                engine.commandResultIds.value = ids + operation.id
            }
        }
    }
}
