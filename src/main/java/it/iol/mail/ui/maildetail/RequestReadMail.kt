/*
 * Loads a read-mail advert for a message, but only when getStaredAccount returns a non-premium
 * account and the sender is not blacklisted. A null id, message or account ends the call without
 * loading an ad. Each built ad view goes to onAdvViewLoaded.
 */
package it.iol.mail.ui.maildetail

import ads.config.AdContent
import advertising.AdContentCallback
import advertising.AdViewCallback
import advertising.AdvPosition
import android.app.Activity
import android.view.View
import com.melletix.k9.mail.Address

internal suspend fun MailDetailViewModel.requestReadMail(
  messageId: Long?,
  activity: Activity,
  forceRefresh: Boolean,
  onAdvViewLoaded: ((View) -> Unit)?,
): Unit? = messageId?.let { messageRepository.getMessageFromId(it) }?.let { message ->
  userRepository.getStaredAccount()?.let { user ->
    if (!user.premium) {
      val manager = advertisingManager
      val mail = Address.e(message.senderList).firstOrNull()?.a
      val onAdContent: (AdContent) -> Unit = { content ->
        onAdvViewLoaded?.invoke(advertisingManager.createAdView(activity, content))
      }
      // Blacklisted senders get no advertising
      if (!manager.advType.readMail.blacklist.contains(mail)) {
        // Without forceRefresh, the refresh setting is multiplied by 10000, so a refresh of 3
        // gives 30000; a forced request passes 0.
        manager.loadAdv(
          activity,
          AdvPosition.READ_MAIL.key,
          if (!forceRefresh) manager.advType.readMail.refresh.toLong() * 10000 else 0L,
          AdContentCallback(manager, onAdContent),
          AdViewCallback(manager, onAdvViewLoaded)
        )
      }
    }
  }
}
