/*
 * Calls the wrapped action with a folder's type and server id, and skips it when the value or its
 * server id is null.
 */
package it.iol.mail.ui.maildetail

import it.iol.mail.data.source.local.database.entities.FolderTypeServerId
import it.iol.mail.domain.FolderServerId
import app.folder.FolderType

internal class FolderTypeServerIdHandler(
  private val action: (FolderType, FolderServerId) -> Unit,
) : (FolderTypeServerId?) -> Unit {
  override fun invoke(it: FolderTypeServerId?) {
    val id = it ?: return
    val serverId = id.serverId ?: return
    action(id.type, serverId)
  }
}
