/*
 * Sends a read receipt through the user's backend within the engine scope's context, using an
 * upload helper from the provider; the call returns no result to report.
 */
package it.iol.mail.backend

import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.withContext

internal suspend fun runSendReadReceiptBE(
    engine: MailEngine,
    user: User,
    receipt: MessagingControllerCommands.BEOperationSendReadReceipt
) {
    withContext(engine.scope.coroutineContext) {
        val message = engine.uploadMessageProvider.get()
        val backend = engine.backendFactory.getBackend(user)
        message.sendReadReceipt(user, backend, receipt)
    }
}
