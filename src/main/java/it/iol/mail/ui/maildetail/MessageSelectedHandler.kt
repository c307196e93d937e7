/*
 * On selection, an unread message is marked read once its folder's server id is resolved.
 * Attachments are refreshed for every selected message.
 */
package it.iol.mail.ui.maildetail

import it.iol.mail.data.source.local.database.entities.LocalMessage

internal class MessageSelectedHandler(
  private val fragment: MailDetailFragment,
) : (LocalMessage) -> Unit {
  override fun invoke(message: LocalMessage) {
    if (!message.read) {
      fragment.viewModel.getFolderTypeServerId(
        message.folderId,
        MarkAsReadHandler(message, fragment),
      )
    }
    fragment.viewModel.updateAttachments(message.id)
  }
}
