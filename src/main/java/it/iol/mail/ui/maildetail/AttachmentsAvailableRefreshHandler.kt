/*
 * Passes each refreshed attachment list unchanged to handleAttachmentsAvailable, the same path
 * AttachmentsAvailableHandler uses.
 */
package it.iol.mail.ui.maildetail

import it.iol.mail.backend.mailstore.AttachmentViewInfo

internal class AttachmentsAvailableRefreshHandler(
  private val fragment: MailDetailFragment,
) : (List<AttachmentViewInfo>) -> Unit {
  override fun invoke(att: List<AttachmentViewInfo>) {
    fragment.handleAttachmentsAvailable(att)
  }
}
