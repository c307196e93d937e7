/*
 * Runs a sync command for the user on the background dispatcher, then appends the operation's
 * pending command id to syncedMessageIds.
 */
package it.iol.mail.backend

import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.withContext

internal suspend fun MailEngine.synchronizeMailboxBE(
    user: User,
    operation: MessagingControllerCommands.BEOperationSync
) {
    withContext(dispatchers.background()) {
        val commandSync = commandSyncProvider.get()
        // Each call creates its own backend.
        val backend = backendFactory.create(user)
        commandSync.execute(
            engine = this@synchronizeMailboxBE,
            pendingCommandDao = pendingCommandIds,
            user = user,
            backend = backend,
            action = operation
        )
        // Holding the lock keeps the read and the replace together against other code locking the
        // same object.
        synchronized(syncedMessageIds) {
            // A null value gets no id appended.
            syncedMessageIds.value?.let {
                // For example, [3, 5] plus 7 gives [3, 5, 7], which then replaces the old value.
                val newList = it.plus(
                    operation.pendingCommandId
                )
                syncedMessageIds.k(newList)
            }
        }
    }
}
