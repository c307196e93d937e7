/*
 * Given the folder's server id, this offers to send a read receipt when one is requested, then
 * marks the single message as read through the header view model.
 */
package it.iol.mail.ui.maildetail

import app.analytics.FragmentUiUtils
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.FolderTypeServerId
import it.iol.mail.data.source.local.database.entities.LocalMessage

internal class MarkAsReadHandler(
  private val message: LocalMessage,
  private val fragment: MailDetailFragment,
) : (FolderTypeServerId?) -> Unit {
  override fun invoke(it: FolderTypeServerId?) {
    val serverId = it?.serverId ?: return
    // When the message requires a disposition notification, a dialog built from the sender and the
    // quoted subject offers SendReceiptAction. A null or empty subject is left out of the text.
    if (message.isDispositionNotificationRequired) {
      FragmentUiUtils.showDialogWithButtons(
        fragment,
        fragment.getString(R.string.mail_detail_alert_read_confirm_title),
        message.sender + " " + fragment.getString(R.string.mail_detail_alert_read_confirm_message0) + (
          if (message.subject?.isNotEmpty() == true) {
            " \"${message.subject}\""
          } else {
            ""
          }
        ) + ". " + fragment.getString(R.string.mail_detail_alert_read_confirm_message1),
        fragment.getString(R.string.mail_detail_alert_read_confirm_ok),
        fragment.getString(R.string.mail_detail_alert_read_confirm_cancel),
        SendReceiptAction(fragment, message),
      )
    }
    // This runs on both branches. Success is ignored, and any failure shows a generic error.
    fragment.mailHeaderViewModel.markMessagesAsReadFromMailDetail(
      serverId,
      setOf(message.id),
      MarkReadSuccessNoop,
      MarkReadErrorHandler(fragment),
    )
  }
}
