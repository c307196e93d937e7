/*
 * Holds everything needed for a deferred attachment download and, when invoked, passes it to the
 * view model.
 */
package it.iol.mail.ui.maildetail

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.backend.mailstore.AttachmentViewInfo
import it.iol.mail.backend.mailstore.MessageViewInfo

internal class DownloadImagesAction(
  private val model: MailDetailViewModel,
  private val user: User,
  private val attachments: List<AttachmentViewInfo>,
  private val serverId: FolderServerId,
  private val messageViewInfo: MessageViewInfo,
) : () -> Unit {
  override fun invoke() {
    // Only the local message is taken from the view info.
    model.downloadAttachments(user, attachments, serverId, messageViewInfo.localMessage)
  }
}
