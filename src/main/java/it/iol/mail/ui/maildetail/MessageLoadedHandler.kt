/*
 * Lays out the detail screen for a loaded message, or for its absence. Premium-style display is
 * set first. A missing message then either closes the detail with an alert, when opened from a
 * notification, or empties the screen. Otherwise the header, relative date, sender and retry
 * button are filled, and the view model loads the message parts.
 */
package it.iol.mail.ui.maildetail

import android.view.View
import com.melletix.k9.mail.Address
import app.analytics.FragmentUiUtils
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.ui.MailNotFoundDialogUtils

internal class MessageLoadedHandler(
  private val fragment: MailDetailFragment,
  private val user: User,
) : (LocalMessage?) -> Unit {
  override fun invoke(message: LocalMessage?) {
    // Only the first parsed sender address is checked against the blacklist. A null message gives
    // a null sender.
    val sender = if (message != null) Address.e(message.senderList).firstOrNull()?.address else null
    // Mail from a blacklisted sender is shown as for a premium user
    fragment.binding.mailDetail.isUserPremium(
      user.premium || fragment.advertisingManager.advConfig.readMail.blacklist.contains(sender),
    )
    // When opened from a notification, a message whose body was never downloaded counts as
    // missing, unless the detail came from a deferred search.
    if (message == null || (fragment.isNotificationDetail && !fragment.isFromDeferredSearch && message.bodyDownloadType == LocalMessage.DownloadSizeType.NONE)) {
      if (fragment.isNotificationDetail) {
        FragmentUiUtils.showAlertDialog(
          fragment,
          fragment.getString(R.string.notification_message_not_found_title),
          MailNotFoundDialogUtils.getMessageBody(fragment.requireContext(), null),
          fragment.getString(R.string.notification_message_not_found_ok),
        )
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
      } else {
        fragment.setNoMessageSelected()
        fragment.binding.bottomNavigation.menu.clear()
        fragment.binding.detailContentContainer.visibility = View.GONE
        fragment.messageHeaderBox.root.visibility = View.GONE
      }
    } else {
      fragment.setupBottomNavToolbar(message.folderId)
      fragment.binding.emptyLayout.visibility = View.GONE
      fragment.messageHeaderBox.root.visibility = View.VISIBLE
      val uiModel = fragment.messageUiModelMapper.map(message)
      // The relative part, built from the localized minute, hour and now labels, is appended to
      // the mapper's base date.
      uiModel.date =
        uiModel.date + fragment.messageUiModelMapper.completeMailDetailDate(
          message.date,
          fragment.getString(R.string.mail_detail_hour_ago_label),
          fragment.getString(R.string.mail_detail_hours_ago_label),
          fragment.getString(R.string.mail_detail_minute_ago_label),
          fragment.getString(R.string.mail_detail_minutes_ago_label),
          fragment.getString(R.string.mail_detail_now_label),
        )
      uiModel.sender = fragment.messageUiModelMapper.getSender(message.senderList.orEmpty())
      fragment.setupHeader(uiModel, message, user)
      with(fragment.binding) {
        // Retry shows the empty layout again, hides the download error and requests the body
        // download anew for this user and message.
        btnRetry.setOnClickListener {
          fragment.binding.emptyLayout.visibility = View.VISIBLE
          fragment.binding.errorDownloadLayout.visibility = View.GONE
          fragment.viewModel.downloadMessageBody(user.id, message)
        }
      }
      fragment.viewModel.loadMessageParts(fragment.requireContext(), message, user)
    }
    // This runs after both branches, so the header height matches whatever is now visible.
    fragment.binding.mailDetail.calculateCorrectHeaderHeight()
  }
}
