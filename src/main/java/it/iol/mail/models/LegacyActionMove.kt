/*
 * An ActionMove over LocalMessage rows that are attached after construction with setMessages. The
 * count, ids and read flags are all read from that list on each access. Because the list is not a
 * constructor property, the data-class equals and hashCode ignore it.
 */
package it.iol.mail.models

import app.folder.FolderType
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.domain.FolderServerId

data class LegacyActionMove(
    override val fromFolderType: FolderType,
    override val fromFolderServerId: FolderServerId,
    override val toFolderServerId: FolderServerId,
    override val toFolderType: FolderType,
    override val folderInfo: FolderInfo?,
    override val currentFolderId: Long? = null,
    override val fromMailDetailFragment: Boolean = false,
    override var operationId: Long? = null,
) : ActionMove(
    fromFolderType,
    fromFolderServerId,
    toFolderServerId,
    toFolderType,
    folderInfo,
    currentFolderId,
    fromMailDetailFragment,
    operationId
) {

    /**
     * Stays empty until setMessages runs, so mailCount is 0 and messagesIds is empty before that.
     */
    private var _messages: List<LocalMessage> = emptyList()

    override val mailCount: Int
        get() = _messages.size

    override val messages: List<LocalMessage> get() = _messages

    /**
     * Same order as messages, so index i matches across the ids, read flags and messages.
     */
    override val messagesIds: List<Long> get() = _messages.map { it.id }

    override val messagesReadList: List<Boolean> get() = _messages.map { it.read }

    fun setMessages(messages: List<LocalMessage>) {
        // Keeps the caller's list reference; later reads see whatever that list holds.
        _messages = messages
    }

    /**
     * Builds a new instance from the same constructor values and then reattaches the messages,
     * which the constructor cannot carry.
     */
    override fun copy(): LegacyActionMove {
        val actionMove =
            LegacyActionMove(
                fromFolderServerId = fromFolderServerId,
                fromFolderType = fromFolderType,
                toFolderServerId = toFolderServerId,
                toFolderType = toFolderType,
                folderInfo = folderInfo,
                currentFolderId = currentFolderId,
                fromMailDetailFragment = fromMailDetailFragment,
                operationId = operationId
            )
        // Passes the same list reference, so the copy and the original share one message list.
        actionMove.setMessages(messages)
        return actionMove
    }
}
