/*
 * Defines the contract for the local message store: reading, inserting, updating and deleting
 * cached messages and their parts, plus queries about hidden state, moves, sync chunks and part
 * files. Most lookups take a local folder id together with either a uid or a local row id. Several
 * near-identical overloads differ only in which key they take. Every member is a suspend function
 * except getMessageFlow, getMessagesFlow and getMutexDeletion. A shared Mutex is exposed so that
 * deletion-related work can be serialized.
 */
package it.iol.mail.data.repository.message

import com.melletix.k9.mail.Flag
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.LocalMessagePendingBody
import it.iol.mail.data.source.local.database.entities.LocalMessageSync
import it.iol.mail.data.source.local.database.entities.MessageIdentifierRemote
import it.iol.mail.data.source.local.database.entities.MessageIdentifierType
import it.iol.mail.data.source.local.database.entities.MessageInfo
import it.iol.mail.data.source.local.database.entities.MessageParts
import it.iol.mail.data.source.local.database.entities.StructureLocalMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.ui.maillisting.MailHeaderFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import java.util.Date

/**
 * Interface delegated to the messages management
 *
 */
interface MessageRepository {
    /**
     * This is not a suspend function, so the Flow can be obtained outside a coroutine; collectors
     * must handle null emissions.
     */
    fun getMessageFlow(
        folderId: Long,
        id: Long,
    ): Flow<LocalMessage?>

    suspend fun getLastOrderParts(messageRoot: Long): Int

    suspend fun getSubject(messageId: Long): String

    /**
     * These overloads look up by folder plus uid. getMessageFromUid takes the same two Longs in
     * the reverse order, uid first, so swapped positional arguments still compile.
     */
    suspend fun getMessage(
        folderId: Long,
        uid: Long,
    ): LocalMessage?

    suspend fun getMessage(messagePartId: Long): LocalMessage?

    suspend fun getMessageForSearch(
        folderId: Long,
        uid: Long,
    ): LocalMessage?

    suspend fun getMessageFromId(messageId: Long): LocalMessage?

    suspend fun getMessageFromUid(
        uid: Long,
        folderId: Long,
    ): LocalMessage?

    suspend fun getMessageFromMessageId(
        messageId: String,
        folderId: Long,
    ): LocalMessage?

    suspend fun getAllPendingBodies(folderId: Long): List<LocalMessagePendingBody>
    suspend fun getMaxDateNotLoaded(folderId: Long): Long?

    /**
     * Get the message server id for a list of messages uids
     * @param folderId
     * @param messageUids list of uids to check
     * @return list of server ids
     */
    suspend fun getMessageServerId(
        folderId: Long,
        messageUids: List<Long>,
    ): List<MessageIdentifierRemote>

    /**
     * This overload is keyed by local message ids alone, with no folder, unlike the
     * folder-plus-uid variant above.
     */
    suspend fun getMessageServerId(messageIds: List<Long>): List<MessageIdentifierRemote>

    suspend fun getUserFromId(messageId: Long): User?

    suspend fun getMessageParts(messagePartId: Long): List<MessageParts>?

    suspend fun getMessageOnlyBody(
        folderId: Long,
        uid: Long,
    ): LocalMessage?

    suspend fun getMessagePart(messagePartId: Long): MessageParts?

    suspend fun getMessagePart(
        root: Long,
        order: Int,
    ): MessageParts?

    suspend fun getMessagePartId(
        root: Long,
        serverExtra: String?,
    ): MessageParts?

    suspend fun getMessagePartByParent(
        messageRoot: Long,
        parent: Long,
    ): List<MessageParts?>

    /**
     * This method returns all the parts of a message filtered by location
     * @param messagePartId message to get parts
     * @param dataLocation location passed to filter the parts to obtain
     * @return List of parts filtered
     */
    suspend fun getMessagePartsWithLocation(
        messagePartId: Long,
        dataLocation: Int,
    ): List<MessageParts?>

    suspend fun getMessageServerIds(folderId: Long): List<Long>

    /**
     * The list elements are nullable, so callers must skip null entries.
     */
    suspend fun getMessages(folderId: Long): List<LocalMessage?>

    /**
     * The same MailHeaderFilter type also parameterizes isMessageInLast and getLowDate.
     */
    fun getMessagesFlow(
        folderId: Long,
        filters: MailHeaderFilter,
    ): Flow<List<LocalMessage?>>

    suspend fun isMessagePresent(
        folderId: Long,
        uid: Long,
    ): Boolean

    /**
     * This check is keyed by a local id, while isMessagePresent takes a uid; passing one for the
     * other compiles, since both are Long.
     */
    suspend fun isMessageHidden(
        folderId: Long,
        id: Long,
    ): Boolean

    /**
     * It shares its parameters with getMessagesToCheckChunk, which returns LocalMessageSync rows
     * instead of bare uids.
     */
    suspend fun getUidsToCheckChunk(
        folderId: Long,
        lastMessageDate: Long,
    ): List<Long>

    suspend fun getMessageLoadedOrNot(
        folderId: Long,
        uid: Long,
    ): LocalMessage?

    suspend fun getMessageInfo(
        messageServerId: Long,
        folderId: Long,
    ): MessageInfo?

    suspend fun insert(message: LocalMessage): Long

    suspend fun insertPart(messageParts: MessageParts): Long

    suspend fun insertMessages(messages: List<LocalMessage>): List<Long>

    suspend fun updateStructure(messages: List<StructureLocalMessage>)

    suspend fun update(message: LocalMessage)

    suspend fun updateMessages(messages: List<LocalMessage>)

    /**
     * The flag of a virtual folder on a stored message: SEEN marks it unseen, FLAGGED flagged;
     * any other flag, or null, changes nothing.
     */
    suspend fun updateMessageFlag(messageId: Long, flag: Flag?)

    suspend fun updateMessageParts(messageParts: MessageParts)

    /**
     * The Boolean lets the deleted mark be set or cleared. setMessageDeleted and
     * setAllMessagesToDeleted are the single-message and whole-folder counterparts.
     */
    suspend fun setMessagesDeleted(
        messageIds: List<Long>,
        deleted: Boolean,
    )

    /**
     * The three hidden setters differ only in key: a server id plus a folder here, a local id in
     * updateHiddenFromId, and a list of uids within one folder in updateAllHidden.
     */
    suspend fun updateHidden(
        messageServerId: Long,
        folderId: Long,
        newHidden: Boolean,
    )

    suspend fun updateHiddenFromId(
        id: Long,
        newHidden: Boolean,
    )

    suspend fun updateAllHidden(
        uids: List<Long>,
        folderId: Long,
        newHidden: Boolean,
    )

    suspend fun delete(localMessagesToDelete: List<LocalMessage?>)

    suspend fun deleteMessage(
        folderId: Long,
        uid: Long,
    )

    suspend fun deleteMessageFromId(id: Long)

    suspend fun deleteMessageParts(messagePartId: Long)

    suspend fun deleteAllMessageDeleted(
        folderServerId: FolderServerId,
        uuid: String,
    )

    /**
     * The result is a nullable list, so null and an empty list are distinct cases for the caller.
     */
    suspend fun getLocalMessageBE(
        folderId: Long,
        uid: Long,
    ): List<LocalMessageSync>?

    suspend fun getAllMessagesAndDate(
        folderId: Long,
        beforeDate: Long,
        sinceDate: Long,
    ): List<LocalMessageSync>

    suspend fun isFirstChunkMessagesFull(folderId: Long): Boolean

    /** The user's messages of a folder type from startingDate on whose body is not downloaded yet. */
    suspend fun getPendingVirtualDownload(
        userUuid: String,
        folderType: String,
        startingDate: Long,
    ): List<LocalMessageSync>

    /**
     * The part-file queries return Long ids at four scopes: a whole user here, then a server
     * folder of a user, a local folder, and a single message given by folder and uid.
     */
    suspend fun getAllMessagePartsFileForCheck(userUuid: String): List<Long>

    suspend fun getAllMessagePartsFileForDelete(
        serverId: FolderServerId,
        userUuid: String,
    ): List<Long>

    suspend fun getAllMessagePartsFileForDelete(folderId: Long): List<Long>

    suspend fun getAllMessagePartsFileForDelete(
        folderId: Long,
        uid: Long,
    ): List<Long>

    suspend fun deleteAllMessages()

    /**
     * It takes a time interval and two caps, an Int for the body cache and a Long for attachment
     * size; the interface fixes no units for them.
     */
    suspend fun handleOldMessagesForRestart(
        timeInterval: Long,
        capLimitBodyCache: Int,
        capLimitAttachmentSize: Long,
    )

    suspend fun getLastUid(folderId: Long): Long

    suspend fun getInternalDate(
        messageServerId: Long,
        folderId: Long,
    ): Date?

    suspend fun deleteMessagesInFolder(folderId: Long)

    /**
     * This returns a nullable Date, while getLowDate returns a non-nullable Long.
     */
    suspend fun getLastDateMessage(folderId: Long): Date?

    suspend fun getHeaderMessageIdFromUid(
        uid: String,
        folderId: Long,
    ): String?

    suspend fun updateUid(
        messageId: Long,
        newUid: Long,
    )

    suspend fun getMessagesByFolder(folderId: Long): List<LocalMessage>

    /**
     * Unlike getMessagesFlow, this is a suspend function even though it returns a Flow, so it can
     * only be called from a coroutine.
     */
    suspend fun getMessagesByFolderFlow(folderId: Long): Flow<List<LocalMessage>>

    /**
     * It takes the destination folder, a toMove flag and a list of previous folder ids. submitMove
     * and rollbackMove also act on message ids, taking a new uid and a folder id respectively.
     */
    suspend fun updateFolderIdToMove(
        id: Long,
        destFolderId: Long,
        toMove: Boolean,
        previousFolder: List<Long>,
    )

    suspend fun setMessageDeleted(
        messageId: Long,
        deleted: Boolean,
    )

    suspend fun setAllMessagesToDeleted(
        folderId: Long,
        deleted: Boolean,
    )

    suspend fun getMessagesCount(folderId: Long): Int

    suspend fun updateAttachmentsNotInlineCount(
        messageId: Long,
        notInlineAttachments: Int,
    )

    suspend fun rollbackMove(
        messageIds: List<Long>,
        folderId: Long,
    )

    suspend fun submitMove(
        messageId: Long,
        newUid: Long,
    )

    suspend fun fixDBError()

    suspend fun getMessageFromIds(
        userUuid: String,
        messageIds: List<Long>,
    ): List<LocalMessage?>

    suspend fun getMessageFromIds(messageIds: List<Long>): List<LocalMessage?>

    /**
     * This is not a suspend function, so the lock can be fetched anywhere. A kotlinx.coroutines
     * Mutex is not reentrant, so if withLock uses this same lock, calling it while already holding
     * the lock suspends forever.
     */
    fun getMutexDeletion(): Mutex

    suspend fun isMessageInLast(
        messageId: Long,
        windowSize: Int,
        folderId: Long,
        filters: MailHeaderFilter,
    ): Boolean

    suspend fun getLowDate(
        folderId: Long,
        filters: MailHeaderFilter,
    ): Long

    suspend fun getMessagesInFolder(
        folderId: Long,
        messageIds: List<Long>,
    ): List<LocalMessage?>

    suspend fun getMessagesToCheckChunk(
        folderId: Long,
        lastMessageDate: Long,
    ): List<LocalMessageSync>

    suspend fun getMessagesIdentifierType(messagesId: List<Long>): List<MessageIdentifierType>

    /**
     * Like getMessagesByFolderFlow, this is a suspend function that returns a Flow; it is scoped
     * by user uuid rather than by folder.
     */
    suspend fun getRecentContacts(userUuid: String): Flow<List<LocalMessage>>

    suspend fun removeDeletedMessages(messageIds: List<Long>): List<Long>

    /**
     * Wraps a suspendable block in a withLock of mutexDeletion
     */
    suspend fun withLock(func: suspend () -> Unit)
}
