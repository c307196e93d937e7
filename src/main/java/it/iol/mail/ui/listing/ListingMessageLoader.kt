/*
 * Extensions on MessageLoader used by the listing. buildMessage turns a fetched message into an
 * IOLMessage row, saving its parts first when needed. loadAttachments wraps loadMessageAttachments
 * and converts each AttachmentViewInfo into an Attachment2 before handing the list to the
 * listing's callback.
 */
package it.iol.mail.ui.listing

import app.folder.Attachment2
import com.melletix.k9.mail.Message
import it.iol.mail.backend.mailstore.AttachmentViewInfo
import it.iol.mail.backend.message.MessageLoader
import it.iol.mail.backend.message.loadMessageAttachments
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.LocalMessage

/**
 * Builds the stored listing row of [message]. Unless [headersOnly], its parts are saved first when
 * no [rootMessagePartId] is given; a [size] of -1 keeps the message's own size.
 */
internal fun MessageLoader.buildMessage(
    message: Message,
    folderId: Long,
    userUuid: String,
    headersOnly: Boolean,
    rootMessagePartId: Long = -1L,
    size: Long = -1L,
): IOLMessage {
    val previewResult = messagePreviewCreator.createPreview(message)
    // An unavailable preview, or an available one that is null, becomes an empty string.
    val previewText = if (previewResult.isPreviewTextAvailable) previewResult.previewText.orEmpty() else ""
    var messagePartId = rootMessagePartId
    // Parts are saved only for a full message given no part id; with headersOnly and no id the row
    // keeps -1.
    if (messagePartId == -1L && !headersOnly) {
        messagePartId = saveMessageParts(message, userUuid)
    }
    // The boolean is true only for a full message whose MIME type is multipart/mixed, in any case,
    // and whose content type mentions a boundary. A size of -1 falls back to message.size, while
    // 2048 is kept as given.
    return IOLMessage.createMessage(
        message, folderId, messagePartId, previewText, userUuid,
        !headersOnly && message.getMimeType().equals("multipart/mixed", ignoreCase = true) && message.contentType.contains("boundary", true),
        if (size == -1L) message.size else size,
    )
}

/**
 * Loads the attachments of [message] for the listing and hands them to [callback].
 */
internal suspend fun MessageLoader.loadAttachments(
    message: LocalMessage,
    callback: NewListingViewModelAttachmentsCallback,
    isForwardFromThread: Boolean,
    accountUuid: String?,
) {
    // A null account uuid is passed on as an empty string.
    loadMessageAttachments(message, accountUuid.orEmpty(), object : MessageLoader.AttachmentsLoaderCallbacks {
        override fun onAttachmentsLoaded(message: LocalMessage, attachmentsViewInfo: List<AttachmentViewInfo>, isForwardFromThread: Boolean) {
            // The callback receives the isForwardFromThread the loader reports, which shadows this
            // function's own parameter.
            callback.onAttachmentsViewInfoLoadFinished(
                message,
                attachmentsViewInfo.map { Attachment2(it.mimeType, it.displayName, it.size, it.internalUri, it.inlineAttachment, it.part, it.contentAvailable) },
                isForwardFromThread,
            )
        }

        // A failure reaches the listing callback with the same exception, unchanged.
        override fun onAttachmentsLoadFailed(e: Exception) = callback.onAttachmentsViewInfoLoadFailed(e)
    }, isForwardFromThread)
}
