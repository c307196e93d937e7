package it.iol.mail.models

import folder.parseFolderType
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.MessageIdentifierRemote
import it.iol.mail.domain.toFolderServerId

data class IOLVirtualActionMove(
    override val toFolderId: String,
    override val toFolderType: String,
    override val folderInfo: FolderInfo?,
    override val fromMailDetailFragment: Boolean = false,
    override var operationId: Long? = null,
    override var messagesIdentifier: MutableMap<Long, MessageIdentifierRemote> = mutableMapOf(),
) : VirtualActionMove(
    toFolderId,
    toFolderType,
    folderInfo,
    fromMailDetailFragment,
    operationId,
    messagesIdentifier
) {

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var messages: List<IOLMessage> = emptyList()

    override val mailCount: Int
        get() = messages.size

    /**
     * Builds one IOLActionMove per source folder, keyed by folderId. The first message's
     * identifier supplies the origin type and server id for its whole group, and a folder is
     * dropped when that message has no messagesIdentifier entry (or one without type or server id).
     */
    override fun toSimpleActionMove(): Map<Long, IOLActionMove> =
        messages
            .groupBy { it.folderId }
            .mapNotNull { entry ->
                entry.value.firstOrNull()?.let { first ->
                    messagesIdentifier[first.id]?.takeIf { it.type != null && it.serverId != null }?.let { iden ->
                        entry.key to IOLActionMove(
                            fromFolderType = iden.type!!,
                            fromFolderServerId = iden.serverId!!,
                            toFolderServerId = toFolderId.toFolderServerId(),
                            toFolderType = toFolderType.parseFolderType(),
                            folderInfo = folderInfo,
                            fromMailDetailFragment = fromMailDetailFragment,
                            operationId = operationId
                        ).apply {
                            messages = entry.value
                        }
                    }
                }
            }.toMap()

}
