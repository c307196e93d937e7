/*
 * Declares the contract for reading and changing stored mail messages, their parts, pending bodies
 * and thread groupings, with no implementation. Every member is a suspend function, so callers
 * must run inside a coroutine. Most members return plain lists or single rows; two return a Flow,
 * which a caller collects to keep receiving fresh lists. Messages are looked up by a Long id, by
 * folder id plus uid, or by a remote message-id string, and parts by their own id or by a root id
 * with an order or parent.
 */
package it.iol.mail.data.repository.message

import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.IOLMessagePendingBody
import it.iol.mail.data.source.local.database.entities.MessageIdentifierRemote
import it.iol.mail.data.source.local.database.entities.MessageParts
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.models.IOLMessagesAndThreadsModel
import it.iol.mail.ui.listing.MessageSQLQueryBuilder
import it.iol.mail.ui.maillisting.MailHeaderFilter
import kotlinx.coroutines.flow.Flow

interface IOLMessageRepository {
    suspend fun delete(iolMessages: List<IOLMessage>)
    suspend fun deleteMessage(folderId: Long, uid: Long)
    suspend fun deleteMessageFromId(id: Long)
    suspend fun deleteMessagesInFolder(folderId: Long)
    suspend fun getAllMessagesAndDate(folderId: Long, beforeDate: Long, sinceDate: Long): List<IOLMessage>
    /**
     * The result is nullable, so callers must handle the case where no date is returned.
     */
    suspend fun getMaxDateNotLoaded(folderId: Long): Long?
    suspend fun getMessage(folderId: Long, uid: Long): IOLMessage?
    suspend fun getMessageFromId(messageId: Long): IOLMessage?
    suspend fun getMessageFromIds(messageIds: List<Long>): List<IOLMessage>
    /**
     * An overload of the list lookup that takes an extra user uuid string first; call sites choose
     * between the two by argument count.
     */
    suspend fun getMessageFromIds(userUuid: String, messageIds: List<Long>): List<IOLMessage>
    suspend fun getMessageFromMessageId(folderId: Long, remoteMessageId: String): IOLMessage?
    suspend fun getMessageFromIdsFlow(messageIds: List<Long>, userUuid: String): Flow<List<IOLMessage>>
    suspend fun getMessageServerId(messageIds: List<Long>): List<MessageIdentifierRemote>
    suspend fun getMessagesByFolderFlow(folderId: Long): Flow<List<IOLMessage>>
    /**
     * Returns a non-null User, so the implementation decides what happens when the id matches
     * nothing.
     */
    suspend fun getUserFromId(messageId: Long): User
    suspend fun insert(t: IOLMessage): Long
    suspend fun moveMessage(messageId: Long, destFolderId: Long)
    suspend fun setAllMessagesToDeleted(folderId: Long, deleted: Boolean)
    suspend fun setMessageToBeDeleted(messageId: Long, toBeDeleted: Boolean)
    suspend fun update(message: IOLMessage)
    suspend fun updateMessages(messageList: List<IOLMessage>)
    suspend fun deleteAllMessages()
    suspend fun deleteAllMessageDeleted(folderServerId: FolderServerId, userUuid: String)

    /********************* MESSAGE PART *****************************/

    suspend fun getMessageParts(messagePartId: Long): List<MessageParts>
    suspend fun insertList(t: List<IOLMessage>): List<Long>
    suspend fun deleteMessageParts(messagePartId: Long)
    /**
     * Nullable, so callers must handle the case where no uid is returned.
     */
    suspend fun getLastUid(folderId: Long): Long?
    suspend fun updatePreview(messageId: Long, preview: String)
    suspend fun setMessagesToBeDeleted(messageIdList: List<Long>, toBeDeleted: Boolean)
    suspend fun updateUid(messageId: Long, uid: Long)
    suspend fun insertPart(messageParts: MessageParts): Long
    suspend fun getAllMessagePartsFileForDelete(folderId: Long): List<Long>
    /**
     * An overload keyed by FolderServerId plus user uuid instead of the Long folder id.
     */
    suspend fun getAllMessagePartsFileForDelete(
        folderServerId: FolderServerId,
        userUuid: String
    ): List<Long>
    /**
     * Returns a nullable MessageParts row, not a Long, found by root and serverExtra string.
     */
    suspend fun getMessagePartId(root: Long, serverExtra: String): MessageParts?
    suspend fun getAllMessagePartsFileForCheck(userUuid: String): List<Long>
    /**
     * Uids arrive here as strings, while the other uid parameters in this interface are Long.
     */
    suspend fun getMessagesFromFolderIdAndUids(
        folderId: Long,
        messageUids: List<String>
    ): List<IOLMessage>

    suspend fun getMessagePartsWithLocation(messagePartId: Long, dataLocation: Int): List<MessageParts>
    suspend fun updateMessageParts(messageParts: MessageParts)
    /**
     * Two overloads: this one finds a part by root and order, the next by the part's own id; both
     * may return null.
     */
    suspend fun getMessagePart(root: Long, order: Int): MessageParts?
    suspend fun getMessagePart(messagePartId: Long): MessageParts?
    suspend fun getMessagePartByParent(messageRoot: Long, parent: Long): List<MessageParts>
    /**
     * Returns a non-null Int, so the implementation picks the value used when a root has no parts.
     */
    suspend fun getLastOrderParts(messageRoot: Long): Int
    suspend fun updateAttachmentsNotInlineCount(id: Long, hasAttachments: Boolean)
    suspend fun updateFlags(messageId: Long, flags: String?)
    suspend fun getAllPendingBodies(folderId: Long): List<IOLMessagePendingBody>
    /**
     * Takes a suspend block, so callers can pass a sequence of repository calls to run as one unit
     * under whatever lock the implementation holds.
     */
    suspend fun withLock(func: suspend () -> Unit)
    /**
     * The query arrives as a ready-built string and is passed through as given.
     */
    suspend fun getMessagesByRawQuery(rawQuery: String): List<IOLMessage>
    suspend fun getMessagesFromMessageId(messageId: String, userUuid: String): List<IOLMessage>
    suspend fun getMessagesFromThread(threadRootMessageId: String, userUuid: String): List<IOLMessage>
    suspend fun getMessagesFromThreadByFolder(folderId: Long): List<IOLMessage>
    suspend fun getMessagesAndThreadsByFolder(folderId: Long, userId: Long): List<IOLMessagesAndThreadsModel>
    suspend fun getMessagesAndThreadsByFolderNotDeleted(
        folderId: Long,
        userId: Long
    ): List<IOLMessagesAndThreadsModel>

    suspend fun getThreadMessagesNotYetUpdated(
        references: List<String>,
        userUuid: String
    ): List<IOLMessage>

    suspend fun updateMessageFromThread(
        fromThread: Boolean,
        threadRootMessageId: String?,
        references: List<String>,
        userUuid: String
    )
    suspend fun moveMessageAndToBeDeleted(messageId: Long, destFolderId: Long, toBeDeleted: Boolean)
    /**
     * Combines a MessageSQLQueryBuilder with a separate thread query string, scoped by user and
     * folder ids.
     */
    suspend fun getMessagesAndThreadsByRawQuery(
        rawQuery: MessageSQLQueryBuilder,
        threadRawQuery: String,
        userId: Long,
        folderId: Long
    ): List<IOLMessagesAndThreadsModel>

    /**
     * Unlike the list version above, this Flow version accepts a null thread query.
     */
    suspend fun getMessagesAndThreadsByRawQueryFlow(
        rawQuery: MessageSQLQueryBuilder,
        threadRawQuery: String?,
        userId: Long,
        folderId: Long
    ): Flow<List<IOLMessagesAndThreadsModel>>

    suspend fun removeMessageFromThread(messageId: Long)
    suspend fun getOnlyMessagesByFolder(folderId: Long): List<IOLMessage>
    suspend fun getOnlyMessagesByRawQuery(rawQuery: String): List<IOLMessagesAndThreadsModel>
    suspend fun getMessagesFromVirtual(rawQuery: String): List<IOLMessage>
    suspend fun getVirtualMessagesByFilters(
        filters: MailHeaderFilter,
        user: User
    ): List<IOLMessage>
    suspend fun updateHasAttachments(messageId: Long, hasAttachments: Boolean)
    suspend fun getMessagesByFilters(folderId: Long, filters: MailHeaderFilter): List<IOLMessage>
}
