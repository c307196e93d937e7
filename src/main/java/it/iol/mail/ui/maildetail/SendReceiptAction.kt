/*
 * Requests a disposition notification for the message. If the fragment's binding still exists, it
 * then shows a confirmation snackbar using the configured undo delay.
 */
package it.iol.mail.ui.maildetail

import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.ui.widget.CustomSnackbar

internal class SendReceiptAction(
  private val fragment: MailDetailFragment,
  private val message: LocalMessage,
) : () -> Unit {
  override fun invoke() {
    // A message with no user uuid skips both the request and the snackbar.
    fragment.viewModel.sendDispositionNotification(message.userUuid ?: return, message.folderId, message.id)
    if (fragment._binding != null) {
      CustomSnackbar
        .make(
          fragment.binding.overlaySnakObj,
          ConfigImpl.getDelayUndoBtn(fragment.requireContext()),
          null,
          fragment.getString(R.string.mail_detail_snackbar_send_confirm_notification),
        )?.show()
    }
  }
}
