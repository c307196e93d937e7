package it.iol.mail.backend.controller

import it.iol.mail.data.source.local.objects.ConfigImpl
import kotlinx.coroutines.delay
import timber.log.Timber

class RetrySend(
    private val controller: PendingCommandsController
) {
    suspend operator fun invoke() {
        Timber.d("*----------- retrySend later")
        // Waits the outbox job frequency from config, or 300000 ms (five minutes) when it is
        // absent, then resends the whole outbox.
        delay(ConfigImpl.getOutboxJobFrequency(controller.context))
        controller.handleOutbox(controller.outboxStateRepository.getOutboxStateList().filterNotNull(), true)
        controller.retrySendJob = null
    }
}
