/*
 * Adapts a folder lookup result to a server-id callback, calling onServerId only when both the
 * result and its serverId are non-null.
 */
package it.iol.mail.ui.maildetail

import it.iol.mail.data.source.local.database.entities.FolderTypeServerId
import it.iol.mail.domain.FolderServerId

internal class GetFolderServerIdCallback(
  private val onServerId: (FolderServerId) -> Unit,
) : (FolderTypeServerId?) -> Unit {
  override fun invoke(folderTypeServerId: FolderTypeServerId?) {
    folderTypeServerId?.serverId?.let(onServerId)
  }
}
