package it.iol.mail.backend.controller

import it.iol.mail.data.source.local.objects.ConfigImpl
import kotlinx.coroutines.delay
import timber.log.Timber

class RetrySend(
    private val controller: PendingCommandsController
) {
    suspend operator fun invoke() {
        Timber.d("*----------- retrySend later")
        val response = ConfigImpl.getConfig(controller.context)
        // Waits outboxDelay from config, or 300000 ms (five minutes) when it is absent, then
        // resends the whole outbox.
        delay(response?.config?.outboxDelay ?: 300000L)
        controller.handleOutbox(controller.outboxStateRepository.getOutboxList(), true)
        controller.retrySendJob = null
    }
}
