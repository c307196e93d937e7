/*
 * Sends one message and suspends until the send settles. On success, sendMessage's callback tells
 * the pending controller the connection changed to false. If a connection exists, the callback
 * then watches the outbox state for the returned message id in the service scope, resuming on a
 * null state or on one that counts as failed. Every exit path resumes through
 * SendService.completeOnce with one shared flag, and failures are stored in the caller's error
 * ref.
 */
package app.backend.coroutines

import app.attachment.ContinuationLoginCallback
import app.cache4.BasePendingController
import app.logging.Logger2
import app.net.NetworkMonitor
import com.melletix.k9.mail.internet.z_2
import it.iol.mail.backend.services.SendService
import it.iol.mail.data.source.local.database.entities.OutboxState
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class SendMessageCoroutine(
    private val error: Ref.ObjectRef<Exception>,
    private val service: SendService,
    private val message: z_2,
) {
    suspend operator fun invoke() {
        suspendCancellableCoroutine<Unit> { cont ->
            var localError: Exception? = null
            val callback = ContinuationLoginCallback(cont)
            // The same flag is passed to every completeOnce call, so all exit paths share one
            // completion state.
            val isContinued = AtomicBoolean(false)

            service.messageSender.get().sendMessage(
                service.user,
                message,
                { _, messageId ->
                    (service.pendingController.get() as BasePendingController)
                        .onConnectionChanged(false)

                    if (NetworkMonitor.hasConnectedState()) {
                        service.serviceScope.launch {
                            try {
                                service.outboxStateRepository.get().getOutboxStateListFlow(messageId)
                                    .collect { outboxState: OutboxState? ->
                                        when {
                                            // A null outbox state resumes the caller without
                                            // logging an error.
                                            outboxState == null -> SendService.completeOnce(service, callback, isContinued)
                                            // More than one attempt or a status of 1 counts as a
                                            // failed send. Any other state keeps the collector
                                            // waiting.
                                            outboxState.nAttempts > 1 || outboxState.status == 1 -> {
                                                Logger2.error("Error on send message (detail in PendingCommandController)")
                                                SendService.completeOnce(service, callback, isContinued)
                                            }
                                        }
                                    }
                            } catch (e: Exception) {
                                localError = e
                                Logger2.exception("Error on observe outbox flow in send service", e)
                                SendService.completeOnce(service, callback, isContinued)
                            }
                        }
                    } else {
                        // Without a connection, the outbox is not watched and the caller resumes
                        // at once.
                        SendService.completeOnce(service, callback, isContinued)
                    }
                },
                {
                    localError = it
                    error.element = it
                    SendService.completeOnce(service, callback, isContinued)
                }
            )

            // Errors reported before sendMessage returns are copied here; later send failures set error directly
            error.element = localError
        }
    }
}
