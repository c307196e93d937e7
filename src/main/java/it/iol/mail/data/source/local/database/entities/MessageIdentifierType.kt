/*
 * Pairs a folder server id and folder type with a message id, printed through a hand-written
 * toString.
 */
package it.iol.mail.data.source.local.database.entities

import app.folder.FolderType
import it.iol.mail.domain.FolderServerId

class MessageIdentifierType(
    val serverId: FolderServerId?,
    val type: FolderType?,
    val messageId: Long
) {
    override fun toString(): String {
        return "MessageIdentifierRemote(serverId='$serverId', type='$type', messageUid=$messageId)"
    }
}
