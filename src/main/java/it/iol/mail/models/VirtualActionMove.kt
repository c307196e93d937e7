/*
 * Base for pending mail move actions. Subclasses supply the per-message moves and a count, and the
 * shared fields hold the target folder, an operation id and a message map.
 */
package it.iol.mail.models

import app.folder.FolderType
import folder.toFolderName
import it.iol.mail.data.source.local.database.entities.MessageIdentifierRemote

sealed class VirtualActionMove(
    open val toFolderId: String,
    open val toFolderType: String,
    open val folderInfo: FolderInfo?,
    open val fromMailDetailFragment: Boolean = false,
    open var operationId: Long? = null,
    open var messagesIdentifier: MutableMap<Long, MessageIdentifierRemote> = mutableMapOf(),
) {
    fun toTypeString(): String {
        // A trash target is labelled as a delete; any other folder type is a move.
        return if (toFolderType == FolderType.TRASH.toFolderName()) {
            "DELETE/DELETE_DEFINITELY"
        } else {
            "MOVE"
        }
    }

    abstract fun toSimpleActionMove(): Map<Long, ActionMove>
    abstract val mailCount: Int
}
