/*
 * Waits one second, then increments the command's retry count and inserts the command back into
 * the controller's pending command repository.
 */
package it.iol.mail.backend.controller

import it.iol.mail.data.source.local.database.entities.PendingCommand
import kotlinx.coroutines.delay
import timber.log.Timber

class RetryPendingCommand(
    private val controller: PendingCommandsController,
    private val command: PendingCommand
) {
    suspend operator fun invoke() {
        Timber.d("*----------- retry later")
        delay(1000)
        Timber.d("*----------- re-insert command [${command}]")
        // The count is raised before the insert, so the inserted command carries the new attempt
        // number.
        command.retryCount++
        controller.pendingCommandRepository.insert(command)
    }
}
