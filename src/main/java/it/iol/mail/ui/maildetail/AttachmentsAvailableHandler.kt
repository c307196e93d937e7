package it.iol.mail.ui.maildetail

import it.iol.mail.backend.mailstore.AttachmentViewInfo as Attachment

internal class AttachmentsAvailableHandler(
  private val fragment: MailDetailFragment,
) : (List<Attachment>) -> Unit {
  /**
   * Passes the list on unchanged, including an empty list.
   */
  override fun invoke(it: List<Attachment>) {
    fragment.handleAttachmentsAvailable(it)
  }
}
