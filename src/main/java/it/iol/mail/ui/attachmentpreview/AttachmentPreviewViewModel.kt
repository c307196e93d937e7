package it.iol.mail.ui.attachmentpreview

import android.app.Application
import it.iol.mail.backend.mailstore.AttachmentViewInfo as Attachment
import it.iol.mail.ui.base.BaseViewModel

/**
 * View model holding the [Attachment] waiting to be saved.
 *
 * @property pendingAttachmentToSave [Attachment] waiting to be saved.
 * @param application application object used by [BaseViewModel].
 */
class AttachmentPreviewViewModel(application: Application) : BaseViewModel(application) {

    /**
     * [Attachment] waiting to be saved, or null when there is none.
     */
    var pendingAttachmentToSave: Attachment? = null
}
