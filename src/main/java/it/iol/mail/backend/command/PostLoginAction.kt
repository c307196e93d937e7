/*
 * Queues the post-login work for a user as a pending command carrying the initial-sync flag,
 * rather than running it here.
 */
package it.iol.mail.backend.command

import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.withContext

class PostLoginAction(
    private val commands: PostLoginCommands,
    private val user: User,
    private val initialSync:Boolean
) {

    suspend fun execute() {
        // Switches to the Default dispatcher of the shared PostLoginCommands scope for the insert.
        withContext(commands.scope.coroutineContext) {
            commands.insertPendingCommand(
                user,
                MessagingControllerCommands.BEOperationPostLogin(initialSync)
            )
        }
    }
}
