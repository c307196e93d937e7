/*
 * Describes a move of messages from one folder to another. Subclasses supply the messages, their
 * ids, their count, their read flags and a copy. operationId is the only mutable property.
 * toTypeString classifies the move by folder types alone.
 */
package it.iol.mail.models

import app.folder.FolderType
import it.iol.mail.domain.FolderServerId

sealed class ActionMove(
    open val fromFolderType: FolderType,
    open val fromFolderServerId: FolderServerId,
    open val toFolderServerId: FolderServerId,
    open val toFolderType: FolderType,
    open val folderInfo: FolderInfo?,
    open val currentFolderId: Long?,
    open val fromMailDetailFragment: Boolean,
    open var operationId: Long?,
) {
    abstract fun copy(): ActionMove

    abstract val messagesIds: List<Long>

    abstract val messages: List<Any>

    abstract val mailCount: Int

    abstract val messagesReadList: List<Boolean>

    /**
     * A move from trash to trash gives DELETE_DEFINITELY, any other move into trash gives DELETE,
     * and any other target gives MOVE; for example, INBOX to TRASH yields "DELETE".
     */
    fun toTypeString(): String =
        if (toFolderType == FolderType.TRASH) {
            if (fromFolderType == FolderType.TRASH) {
                ActionLabels.DELETE_DEFINITELY
            } else {
                ActionLabels.DELETE
            }
        } else {
            ActionLabels.MOVE
        }
}
