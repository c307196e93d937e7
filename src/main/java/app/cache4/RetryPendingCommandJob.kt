/*
 * Schedules a pending command to be stored again on the caller's scope, returning the launched Job
 * so the caller can cancel it.
 */
package app.cache4

import it.iol.mail.backend.controller.IOLPendingCommandsController
import it.iol.mail.data.source.local.database.entities.IOLPendingCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

// Waits a second, bumps the retry count and stores the command again
fun CoroutineScope.retry(controller: IOLPendingCommandsController, command: IOLPendingCommand) =
    launch {
        Timber.d("Scheduling command retry")
        // Cancelling the Job during this non-blocking delay drops the retry before the count
        // changes.
        delay(1000)
        Timber.d("Retrying command: $command")
        // Mutates the caller's instance, so the caller also sees the new count.
        command.retryCount += 1
        controller.iolPendingCommandRepository.insert(command)
    }
