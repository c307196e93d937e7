package app.mail.backend

import androidx.lifecycle.w_2
import ui2.SyncResult
import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.withContext

internal class SendBeContinuation(
    private val engine: MailEngine2,
    private val user: User,
    private val send: MessagingControllerCommands.BEOperationSend,
) {

    internal class SendBeBlock(
        private val engine: MailEngine2,
        private val user: User,
        private val send: MessagingControllerCommands.BEOperationSend,
    ) {
        suspend operator fun invoke() {
            val controller = engine.sendWorkerProvider.get()
            val backend = engine.engineState.getOrCreateBackend(user)
            val context = engine.context

            // Only the event is forwarded; the second callback argument is not used.
            controller.sendMessage(user, backend, send, context) { syncEvent, _ ->
                // Loading results go to one stream, every other result to the other
                if (syncEvent is SyncResult.Loading) {
                    (engine.errorEvents as w_2<SyncResult>).i(syncEvent)
                } else {
                    engine.syncEvents.i(syncEvent)
                }
            }
        }
    }

    suspend operator fun invoke() {
        // Switching to the engine scope's context runs the send there; this call returns only when
        // it finishes.
        withContext(engine.coroutineScope.coroutineContext) {
            SendBeBlock(engine, user, send)()
        }
    }
}
