/*
 * Locates a message for remote work by id, part, user, folder server id, type and uid. Earlier
 * folder ids are kept as a comma-separated string and read back as a list.
 */
package it.iol.mail.data.source.local.database.entities

import app.folder.FolderType
import it.iol.mail.domain.FolderServerId

class MessageIdentifierRemote(
    val id: Long,
    val messagePartId: Long? = -1,
    val userUuid: String?,
    val toMove: Boolean? = false,
    val serverId: FolderServerId?,
    val type: FolderType?,
    val messageUid: Long,
    var previousFolders: String? = null
) {
    val firstPreviousFolders
        get() = previousFoldersList.getOrNull(0)

    /**
     * Parsed again on every read. Pieces that fail toLongOrNull are dropped, so "12,x,7" gives
     * [12, 7], and a null string gives an empty list.
     */
    val previousFoldersList: List<Long>
        get() = previousFolders?.split(",")?.mapNotNull { it.toLongOrNull() } ?: emptyList()

    override fun toString(): String {
        return "MessageIdentifierRemote(id=$id, messagePartId=$messagePartId," +
                " userUuid='$userUuid', toMove=$toMove, serverId='$serverId'," +
                " type='$type', messageUid=$messageUid, previousFolders=$previousFolders)"
    }
}
