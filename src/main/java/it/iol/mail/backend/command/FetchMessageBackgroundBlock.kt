/*
 * Queues a fetch-message operation for folder, uid and partId as a pending command, switching to
 * the background context first.
 */
package it.iol.mail.backend.command

import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.withContext

class FetchMessageBackgroundBlock(
    private val command: CommandFetchMessage,
    private val user: User,
    private val folder: String,
    private val uid: String,
    private val partId: Int
) {
    /**
     * The caller suspends until the insert completes and receives the id that insertPendingCommand
     * returns.
     */
    suspend operator fun invoke(): Long = withContext(command.contextProvider.backgroundContext()) {
        command.insertPendingCommand(user, MessagingControllerCommands.BEOperationFetchMessage(folder, uid, partId))
    }
}
