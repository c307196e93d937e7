/*
 * Unpacks a nullable FolderTypeServerId and hands its type and server id to the wrapped action.
 */
package it.iol.mail.ui.folder

import app.folder.FolderType
import it.iol.mail.data.source.local.database.entities.FolderTypeServerId
import it.iol.mail.domain.FolderServerId

internal class FolderTypeServerIdCallback(
    private val action: (FolderType, FolderServerId) -> Unit,
) : (FolderTypeServerId?) -> Unit {
    override fun invoke(item: FolderTypeServerId?) {
        // Skips the action when the item or its serverId is null, so the action only gets a
        // non-null id.
        item?.serverId?.let { action(item.type, it) }
    }
}
