/*
 * Collects the repository's flow for one message, handing each emission to a MessageFlowCollector
 * bound to this view model and the display flags.
 */
package it.iol.mail.ui.maildetail

import it.iol.mail.data.source.local.database.entities.MessageIdentifier

internal suspend fun MailDetailViewModel.collectMessage(
  messageId: MessageIdentifier,
  isTabletLand: Boolean,
  isNotificationDetail: Boolean,
) {
  messageRepository.getMessageFlow(messageId.folderId, messageId.id).collect(
    MessageFlowCollector(
      this,
      isTabletLand,
      isNotificationDetail
    )
  )
}
