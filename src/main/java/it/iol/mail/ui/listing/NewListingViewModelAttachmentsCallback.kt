package it.iol.mail.ui.listing

import app.folder.Attachment2
import it.iol.mail.data.source.local.database.entities.LocalMessage

/**
 * Receives the result of loading a message's attachments for the listing (see
 * MessageImageSource.processAttachments): the message and forward flag travel with the attachments.
 */
interface NewListingViewModelAttachmentsCallback {
    fun onAttachmentsViewInfoLoadFinished(message: LocalMessage, attachments: List<Attachment2>, isForwardFromThread: Boolean)

    fun onAttachmentsViewInfoLoadFailed(e: Exception)
}
