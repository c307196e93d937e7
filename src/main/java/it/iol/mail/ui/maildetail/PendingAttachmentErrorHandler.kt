/*
 * Handles a pending attachment download error for the message this handler was built for. It hides
 * the progress dialog, asks whether to proceed with forwarding, then clears the pending error.
 */
package it.iol.mail.ui.maildetail

import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.backend.mailstore.AttachmentViewInfo

internal class PendingAttachmentErrorHandler(
  private val fragment: MailDetailFragment,
  private val messageIdentifier: MessageIdentifier,
) : (Pair<AttachmentViewInfo?, Int>?) -> Unit {
  override fun invoke(downloadAtt: Pair<AttachmentViewInfo?, Int>?) {
    // A null value, or a shown message with a different folder or id, is ignored.
    if (fragment.currentMessage == null ||
      fragment.currentMessage?.folderId != messageIdentifier.folderId ||
      fragment.currentMessage?.id != messageIdentifier.id ||
      downloadAtt == null
    ) {
      return
    }
    fragment.showProgressDialog(false)
    fragment.askProceedToForward()
    fragment.viewModel.resetPendingDownloadAttErr()
  }
}
