/*
 * Hands each received attachment list unchanged to the fragment's handleAttachmentsAvailable,
 * without filtering.
 */
package it.iol.mail.ui.maildetail

import it.iol.mail.backend.mailstore.AttachmentViewInfo

internal class AttachmentsAvailableHandler(
  private val fragment: MailDetailFragment,
) : (List<AttachmentViewInfo>) -> Unit {
  override fun invoke(it: List<AttachmentViewInfo>) {
    fragment.handleAttachmentsAvailable(it)
  }
}
