/*
 * Publishes a message's view info and its folder to the view model's live data.
 */
package it.iol.mail.ui.maildetail

import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.backend.mailstore.MessageViewInfo

internal suspend fun MailDetailViewModel.loadMessageViewInfo(message: LocalMessage, messageViewInfo: MessageViewInfo) {
  // Images are downloaded for every download size type except NONE.
  if (message.bodyDownloadType != LocalMessage.DownloadSizeType.NONE) {
    downloadImages(messageViewInfo)
  }

  _currentMessage.postValue(messageViewInfo)
  _currentFolder.postValue(folderRepository.getFolderFromId(message.folderId))
}
