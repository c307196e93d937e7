/*
 * Queues a mailbox sync as a pending command for the user. After a connectivity check, it builds a
 * BEOperationSync from the constructor values and inserts it, returning the Long that the
 * insertion yields.
 */
package it.iol.mail.backend.command

import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.network.monitoring.ConnectivityStateHolder

class SynchronizeMailboxInnerCoroutine (
    private val sync: CommandSync,
    val user: User,
    val folderId: Long,
    val folderName: String,
    val token: String,
    val folders: List<*>,
    val pageSize: Int,
    val isPolling: Boolean,
    val timestamp: Long,
    val isFirstSync: Boolean,
    val isIOLAccount: Boolean,
    val isSmartInbox: Boolean
    ) {
    suspend operator fun invoke(): Long {
        // When offline it throws NoConnectionException before anything is built, so no operation
        // is queued.
        if (!ConnectivityStateHolder.instance.isConnected()) {
            throw NoConnectionException()
        }
        val operation = MessagingControllerCommands.BEOperationSync.create(
            folderId,
            folderName,
            token,
            folders,
            pageSize,
            isPolling,
            timestamp,
            isFirstSync,
            isIOLAccount,
            isSmartInbox
        )
        // The cast requires the CommandSync instance to also be a BaseCommand; if it is not, a
        // ClassCastException is thrown.
        return (sync as BaseCommand).insertPendingCommand(user, operation)
    }
}
