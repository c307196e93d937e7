/*
 * Non-entity holder that pairs a folder's nullable serverId with its type.
 */
package it.iol.mail.data.source.local.database.entities

import app.folder.FolderType
import it.iol.mail.domain.FolderServerId

class FolderTypeServerId(
    var serverId: FolderServerId?,
    val type: FolderType,
)
