/*
 * Describes a move of locally stored messages to one target folder and splits it into moves per
 * source folder. Callers fill messages and messagesIdentifier first; toSimpleActionMove then
 * groups messages by folder, reads the source folder type and server id from the first message's
 * remote identifier, and builds one LegacyActionMove per folder carrying that group.
 */
package it.iol.mail.models

import folder.parseFolderType
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.MessageIdentifierRemote
import it.iol.mail.domain.toFolderServerId

data class LegacyVirtualActionMove(
    override val toFolderId: String,
    override val toFolderType: String,
    override val folderInfo: FolderInfo?,
    override val fromMailDetailFragment: Boolean = false,
    override var operationId: Long? = null,
    override var messagesIdentifier: MutableMap<Long, MessageIdentifierRemote> = mutableMapOf()
) : VirtualActionMove(
    toFolderId,
    toFolderType,
    folderInfo,
    fromMailDetailFragment,
    operationId,
    messagesIdentifier
) {
    var messages: List<LocalMessage> = listOf()

    /**
     * Counts loaded messages, so it stays 0 until messages is assigned.
     */
    override val mailCount: Int
        get() = messages.size

    override fun toSimpleActionMove(): MutableMap<Long, LegacyActionMove> {
        val actionsMoves = mutableMapOf<Long, LegacyActionMove>()


        //Group by FolderId and create 1 action move for every group
        messages.groupBy {
            it.folderId
        }.forEach { (folderId, localMessages) ->
            localMessages.firstOrNull()?.let {
                // Only the first message of each group is looked up; if its id has no entry, the
                // whole group is skipped.
                messagesIdentifier[it.id]?.let { remote ->
                    // A row whose folder type or server id is unknown cannot be moved either.
                    val fromFolderType = remote.type ?: return@let
                    val fromFolderServerId = remote.serverId ?: return@let
                    // Keyed by source folder id: messages in folders 3 and 7 yield two entries.
                    actionsMoves[folderId] = LegacyActionMove(
                        fromFolderType,
                        fromFolderServerId,
                        toFolderId.toFolderServerId(),
                        toFolderType.parseFolderType(),
                        folderInfo = folderInfo,
                        fromMailDetailFragment = fromMailDetailFragment,
                        operationId = operationId
                    ).also { legacyActionMove ->
                        legacyActionMove.setMessages(localMessages)

                    }
                }
            }
        }
        return actionsMoves
    }

}
