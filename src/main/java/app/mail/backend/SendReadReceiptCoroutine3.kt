/*
 * Sends a read receipt for a user through the send worker, passing the backend that the engine
 * state returns for that user, creating one if needed.
 */
package app.mail.backend

import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.withContext

class SendReadReceiptCoroutine3(
    private val engine: MailEngine2,
    private val user: User,
    private val receipt: MessagingControllerCommands.BEOperationSendReadReceipt,
) {
    /**
     * Runs in the context of engine.coroutineScope and returns only after sendReadReceiptBE
     * finishes.
     */
    suspend fun run() = withContext(engine.coroutineScope.coroutineContext) {
        val sender = engine.sendWorkerProvider.get()
        val backend = engine.engineState.getOrCreateBackend(user)
        sender.sendReadReceiptBE(user, backend, receipt)
    }
}
