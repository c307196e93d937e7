/*
 * Bridges attachment loading to the folder view model: failures are only logged, and successes are
 * published as LiveData.
 */
package it.iol.mail.ui.folder

import it.iol.mail.data.source.local.database.entities.LocalMessage
import loader.MessageLoader
import model.Attachment
import timber.log.Timber

/**
 * Callback for attachments view info loading.
 */
class AttachmentsCallback(private val model: FolderViewModel) : MessageLoader.AttachmentsViewInfoListener {

    override fun onAttachmentsViewInfoLoadFailed(e: Exception) {
        Timber.e(e)
    }

    override fun onAttachmentsViewInfoLoadFinished(
        message: LocalMessage,
        attachmentsViewInfo: List<Attachment>,
        showAttachmentsInline: Boolean
    ) {
        // postValue lets this run off the main thread, and observers receive the message,
        // attachments and inline flag together as one Triple.
        model._currentMessageAttachments.postValue(Triple(message, attachmentsViewInfo, showAttachmentsInline))
    }
}
