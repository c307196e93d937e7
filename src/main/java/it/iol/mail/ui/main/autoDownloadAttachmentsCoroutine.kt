/*
 * Starts downloading a message's attachments through the view model's auto-download controller,
 * but only when the caller asks for it.
 */
package it.iol.mail.ui.main

import it.iol.mail.backend.mailstore.MessageViewInfo
import it.iol.mail.data.source.local.database.entities.MessageIdentifier

/**
 * Coroutine per l'avvio del download degli allegati di un messaggio.
 */
suspend fun autoDownloadAttachmentsCoroutine(
    startDownload: Boolean,
    model: MainViewModel,
    messageViewInfo: MessageViewInfo,
    message: MessageIdentifier
) {
    // When startDownload is false, nothing is called and the function returns at once.
    if (startDownload)
        model.autoDownloadAttachmentController.startDownloadAttachments(
            messageViewInfo,
            message
        )
}
