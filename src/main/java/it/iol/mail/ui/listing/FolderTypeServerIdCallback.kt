/*
 * Adapts a nullable FolderTypeServerId result into a two-argument callback that receives the
 * folder type and server id.
 */
package it.iol.mail.ui.listing

import app.folder.FolderType
import it.iol.mail.data.source.local.database.entities.FolderTypeServerId
import it.iol.mail.domain.FolderServerId

internal class FolderTypeServerIdCallback(
    private val block: (FolderType?, FolderServerId) -> Unit
) : (@JvmSuppressWildcards FolderTypeServerId?) -> Unit {
    override fun invoke(id: FolderTypeServerId?) {
        // Nothing is forwarded when the id or its serverId is null.
        id?.serverId?.let { block(id.type, it) }
    }
}
