package app.cache4

import it.iol.mail.backend.controller.IOLPendingCommandsController
import it.iol.mail.data.source.local.objects.ConfigImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

// Waits for the outbox job interval, then forces a run over the current outbox state
fun CoroutineScope.retrySend(controller: IOLPendingCommandsController) =
    launch {
        Timber.d("Scheduling outbox retry")
        delay(ConfigImpl.getOutboxJobFrequency(controller.context))

        // Read after the delay, so outbox changes made while waiting are included.
        val outboxStateList = controller.iolOutboxRepository.getOutboxStateList()
        controller.runMessages(list = outboxStateList, force = true)

        // Reached only if runMessages returns; an exception leaves the field set.
        controller.retryOutboxJob = null
    }
