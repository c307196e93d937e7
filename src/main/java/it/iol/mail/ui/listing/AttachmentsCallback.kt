/*
 * Receives attachment-loading results for a message. A successful load is stored in the view model
 * as one triple of the message, its attachments and the forward flag, and a failure only passes on
 * the exception.
 */
package it.iol.mail.ui.listing

import attachment.Attachment
import it.iol.mail.data.source.local.database.entities.LocalMessage
import loader.MessageLoader.AttachmentsViewInfoListener

/**
 * Attachments Callback
 */
internal class AttachmentsCallback(private val viewModel: NewListingViewModel) : AttachmentsViewInfoListener {
    override fun onAttachmentsViewInfoLoadFinished(message: LocalMessage, attachments: List<Attachment>, isForwardFromThread: Boolean) {
        viewModel._currentMessageAttachments.value = Triple(message, attachments, isForwardFromThread)
    }

    override fun onAttachmentsViewInfoLoadFailed(e: Exception) {
        uv.a.a.c(e)
    }
}
