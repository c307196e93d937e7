/*
 * Waits one second, adds one to the command's retryCount (for example 2 becomes 3), then stores
 * the command again through the controller's pendingCommandRepository.
 */
package app.cache4

import it.iol.mail.data.source.local.database.entities.PendingCommand
import kotlinx.coroutines.delay

class RetryPendingCommandCoroutine(private val controller: LegacyPendingCommandsController, private val command: PendingCommand) {
    suspend fun invoke() {
        delay(1000L)
        command.retryCount = command.retryCount + 1
        controller.pendingCommandRepository.insert(command)
    }
}
