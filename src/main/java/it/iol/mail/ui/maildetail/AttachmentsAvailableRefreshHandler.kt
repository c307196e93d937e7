package it.iol.mail.ui.maildetail

import it.iol.mail.backend.mailstore.AttachmentViewInfo as Attachment

internal class AttachmentsAvailableRefreshHandler(
  private val fragment: MailDetailFragment,
) : (List<Attachment>) -> Unit {
  /**
   * Same forwarding as AttachmentsAvailableHandler, under a separate handler type.
   */
  override fun invoke(att: List<Attachment>) {
    fragment.handleAttachmentsAvailable(att)
  }
}
