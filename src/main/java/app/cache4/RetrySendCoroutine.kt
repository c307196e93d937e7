/*
 * Waits for the outbox interval that ConfigImpl derives from the controller's settings, resends
 * the whole current outbox state list with the flag set to true, then clears the controller's
 * retrySendJob.
 */
package app.cache4

import it.iol.mail.data.source.local.objects.ConfigImpl
import kotlinx.coroutines.delay

class RetrySendCoroutine(private val controller: LegacyPendingCommandsController) {
    suspend fun invoke() {
        val waitTime = ConfigImpl.getOutboxJobFrequency(controller.outboxJobSettings)
        delay(waitTime)
        val outboxStateList = controller.outboxStateRepository.getOutboxStateList()
        controller.sendPending(outboxStateList, true)
        controller.retrySendJob = null
    }
}
