package it.iol.mail.ui.mailnew

import android.content.Context
import android.provider.OpenableColumns
import com.melletix.k9.mail.internet.MimeUtility
import it.iol.mail.ui.mailnew.model.Attachment
import java.io.File
import timber.log.Timber

    internal fun loadAttachmentMetadata(
        viewModel: MailNewViewModel,
        attachments: List<Attachment>,
        context: Context,
        maxAttachmentSizeInBytes: Long,
        fromSavedFile: Boolean,
    ) {
        // A failure on one attachment is logged and removes only that attachment; the loop
        // continues with the rest.
        attachments.forEach { attachment ->
            try {
                viewModel.updateAttachments(attachment)
                // Obtain attachment name and MIME type from provided Uri

                var attachmentUri = attachment.uri
                var attachmentMimeType = attachment.contentType

                // -1 means unknown until the cursor or the file fallback sets it.
                var attachmentSize = -1L
                var attachmentName: String? = null
                val cursor = context.contentResolver.query(
                    attachmentUri, arrayOf(
                        OpenableColumns.DISPLAY_NAME,
                        OpenableColumns.SIZE
                    ), null, null, null
                )
                if (cursor != null) { // Getting the attachment name
                    cursor.use {
                        if (it.moveToFirst()) {
                            // Column indices follow the projection order: 0 is DISPLAY_NAME, 1 is
                            // SIZE.
                            attachmentName = it.getString(0)

                            // Getting the attachment size
                            attachmentSize = it.getLong(1)
                        }
                    }
                }
                if (attachmentName == null) {
                    attachmentName = attachmentUri.lastPathSegment
                }

                // Obtain MIME type
                var type: String? = context.contentResolver.getType(attachmentUri)
                // If MIME type is null, fall back to the given MIME type when it has no wildcard
                if (type == null && (attachmentMimeType != null && attachmentMimeType.indexOf('*') == -1)) {
                    type = attachmentMimeType
                }
                if (type == null) {
                    // If MIME type cannot be retrieved, get if from attachment name extension
                    type = MimeUtility.f(attachmentName)
                }
                if (attachmentSize <= 0) {
                    // If Uri was on the "file:" scheme, we can directly access the underlying file to
                    // read its length
                    val uriString = attachmentUri.toString()
                    if (uriString.startsWith(
                            "file://",
                            ignoreCase = false
                        )
                    ) {
                        attachmentSize = File(uriString.substring(7)).length()
                    }
                }
                val attachmentCurr = attachment.deriveWithMetadataLoaded(type, attachmentName, attachmentSize)
                // Skipped when the attachment was removed meanwhile; a size above the limit, or a
                // limit of -1, removes it and reports SizeAttachmentException.
                if (viewModel.hasAttachment(attachmentCurr.uri)) {
                    if (attachmentSize.toFloat() > maxAttachmentSizeInBytes || maxAttachmentSizeInBytes == -1L) {
                        viewModel.removeAttachment(attachment)
                        viewModel._processingError.postValue(
                            SizeAttachmentException()
                        )
                    } else {
                        // We already have the content, just update the metadata
                        viewModel.updateAttachments(attachmentCurr)
                        viewModel.loadAttachmentContent(context, attachmentCurr, fromSavedFile)
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "Error saving attachment!")
                val attachmentCurr = attachment.deriveWithLoadCancelled()
                if (viewModel.hasAttachment(attachmentCurr.uri)) viewModel.removeAttachment(attachmentCurr)
            }
        }

        // Runs once after the loop, even when some attachments failed, so the dialog is hidden.
        viewModel.setCompleteAttachmentsList()
        viewModel._showProgressDialog.postValue(false)
    }
