package it.iol.mail.ui.maildetail

import it.iol.mail.data.source.local.database.entities.FolderTypeServerId

/**
 * Fetch the [FolderTypeServerId] for the given folder id.
 *
 * @param folderId the id of the folder, nothing is fetched when null
 * @param onResult callback for the result
 */
internal suspend fun MailDetailViewModel.fetchFolderTypeServerId(
  folderId: Long?,
  onResult: (FolderTypeServerId?) -> Unit,
): Unit? = folderId?.let {
  // A null lookup result is still passed to onResult, unlike a null folderId.
  folderRepository.getFolderTypeServerId(it).let(onResult)
}
