/*
 * Sends a read receipt for the user through the upload command provider, using the user's backend
 * and creating that backend if it does not exist yet.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.withContext

internal suspend fun MailEngine.sendReadReceiptCoroutine2(
    user: User,
    receipt: MessagingControllerCommands.BEOperationSendReadReceipt,
) {
    // The send runs on the shared single-thread coroutine context, not the caller's context.
    withContext(dispatcherHolder.singleThreadCoroutineContext) {
        commandUploadProvider.get().sendReadReceiptBE(
            user,
            backendManager.getOrCreateBackend(user),
            receipt,
        )
    }
}
