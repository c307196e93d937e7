package it.iol.mail.ui.attachmentpreview

import android.app.Application
import it.iol.mail.backend.mailstore.AttachmentViewInfo
import it.iol.mail.ui.base.BaseViewModel

/**
 * View model holding the [AttachmentViewInfo] waiting to be saved.
 *
 * @property pendingAttachmentToSave [AttachmentViewInfo] waiting to be saved.
 * @param application application object used by [BaseViewModel].
 */
class AttachmentPreviewViewModel(application: Application) : BaseViewModel(application) {

    /**
     * [AttachmentViewInfo] waiting to be saved, or null when there is none.
     */
    var pendingAttachmentToSave: AttachmentViewInfo? = null
}
