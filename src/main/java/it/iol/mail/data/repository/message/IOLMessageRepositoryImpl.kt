/*
 * Wraps the message and message-part DAOs behind the IOLMessageRepository interface, moving most
 * DAO calls onto ioDispatcher with withContext. Deletions of message rows share one Mutex, so two
 * removals, or a removal and a block passed to withLock, never overlap. Listing methods first ask
 * the lazily obtained ThreadHandler whether threading is on for the user and folder. When it is,
 * they also load threads and pick a thread-aware message query. They then merge messages and
 * threads into IOLMessagesAndThreadsModel items.
 */
package it.iol.mail.data.repository.message

import androidx.sqlite.db.SimpleSQLiteQuery
import dagger.Lazy
import it.iol.mail.data.source.local.database.dao.IOLMessageDao
import it.iol.mail.data.source.local.database.dao.MessagePartsDao
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.IOLThread
import it.iol.mail.data.source.local.database.entities.MessageParts
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.usecase.thread.ThreadHandler
import it.iol.mail.models.IOLMessagesAndThreadsModel
import it.iol.mail.ui.listing.MessageSQLQueryBuilder
import it.iol.mail.ui.maillisting.MailHeaderFilter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Provides access to the IOLMessage Database
 */
class IOLMessageRepositoryImpl constructor(
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val messageDao: IOLMessageDao,
    private val messagePartsDao: MessagePartsDao,
    private val threadHandler: Lazy<ThreadHandler>
) : IOLMessageRepository {

    /**
     * Shared by every locking deletion method here and by withLock. The kotlinx Mutex is not
     * reentrant, so code already holding it must not call another locked method of this class, or
     * it suspends forever. deleteMessageParts and setAllMessagesToDeleted run without it.
     */
    private val mutexDeletion = Mutex()

    override suspend fun insert(t: IOLMessage): Long = withContext(ioDispatcher) {
        messageDao.insert(t)
    }

    /**
     * The lock is taken inside withContext, so any wait for another deletion happens on
     * ioDispatcher rather than the caller's dispatcher.
     */
    override suspend fun delete(iolMessages: List<IOLMessage>) = withContext(ioDispatcher) {
        mutexDeletion.withLock {
            messageDao.delete(iolMessages)
        }
    }

    override suspend fun update(message: IOLMessage) = withContext(ioDispatcher) {
        messageDao.update(message)
    }

    /**
     * Takes the deletion lock like the other removals. The folder is identified by its server id
     * together with the user's uuid, not by a local folder id.
     */
    override suspend fun deleteAllMessageDeleted(
        folderServerId: FolderServerId,
        userUuid: String
    ) = withContext(ioDispatcher) {
        mutexDeletion.withLock {
            messageDao.deleteAllMessageDeleted(folderServerId, userUuid)
        }
    }

    override suspend fun getThreadMessagesNotYetUpdated(
        references: List<String>,
        userUuid: String
    ) = withContext(ioDispatcher) {
        messageDao.getThreadMessagesNotYetUpdated(references, userUuid)
    }

    /**
     * Removes every message row under the deletion lock, so no other locked deletion can run while
     * it does.
     */
    override suspend fun deleteAllMessages() = withContext(ioDispatcher) {
        mutexDeletion.withLock {
            messageDao.deleteAllMessages()
        }
    }

    override suspend fun insertPart(messageParts: MessageParts): Long =
        withContext(ioDispatcher) {
            messagePartsDao.insert(messageParts)
        }

    override suspend fun getMessagePart(root: Long, order: Int): MessageParts? =
        withContext(ioDispatcher) {
            messagePartsDao.getMessagePart(root, order)
        }

    override suspend fun getMessagePartId(root: Long, serverExtra: String): MessageParts? =
        withContext(ioDispatcher) {
            messagePartsDao.getMessagePartId(root, serverExtra)
        }

    override suspend fun getLastOrderParts(messageRoot: Long): Int =
        withContext(ioDispatcher) {
            messagePartsDao.getLastOrderParts(messageRoot)
        }

    override suspend fun getMessagePartsWithLocation(
        messagePartId: Long,
        dataLocation: Int
    ): List<MessageParts> =
        withContext(ioDispatcher) {
            // filterNotNull drops any null entries the DAO returns, so callers always get non-null
            // parts, possibly an empty list.
            messagePartsDao.getMessagePartsWithLocation(messagePartId, dataLocation).filterNotNull()
        }

    override suspend fun getMessagePartByParent(messageRoot: Long, parent: Long): List<MessageParts> =
        withContext(ioDispatcher) {
            // Same null filtering as getMessagePartsWithLocation: a parent with no stored children
            // yields an empty list.
            messagePartsDao.getMessagePartByParent(messageRoot, parent).filterNotNull()
        }

    override suspend fun updateMessageParts(messageParts: MessageParts) =
        withContext(ioDispatcher) {
            messagePartsDao.update(messageParts)
        }

    override suspend fun deleteMessageParts(messagePartId: Long) =
        withContext(ioDispatcher) {
            messagePartsDao.deleteMessageParts(messagePartId)
        }

    override suspend fun getUserFromId(messageId: Long): User =
        withContext(ioDispatcher) {
            // The !! turns a missing user into a NullPointerException. Callers must therefore pass
            // the id of a stored message whose user row exists.
            messageDao.getUserFromId(messageId)!!
        }

    override suspend fun updateHasAttachments(messageId: Long, hasAttachments: Boolean) =
        withContext(ioDispatcher) {
            messageDao.updateHasAttachment(messageId, hasAttachments)
        }

    override suspend fun updateAttachmentsNotInlineCount(id: Long, hasAttachments: Boolean) =
        withContext(ioDispatcher) {
            messageDao.updateAttachmentsNotInlineCount(id, hasAttachments)
        }

    override suspend fun updatePreview(messageId: Long, preview: String) =
        withContext(ioDispatcher) {
            messageDao.updatePreview(messageId, preview)
        }

    override suspend fun updateUid(messageId: Long, uid: Long) =
        withContext(ioDispatcher) {
            messageDao.updateUid(messageId, uid)
        }

    override suspend fun updateFlags(messageId: Long, flags: String?) = messageDao.updateFlags(messageId, flags)

    override suspend fun getMaxDateNotLoaded(folderId: Long): Long? =
        withContext(ioDispatcher) {
            messageDao.getMaxDateNotLoaded(folderId)
        }

    // Get messages
    override suspend fun getMessagesFromThread(
        threadRootMessageId: String,
        userUuid: String
    ): List<IOLMessage> =
        withContext(ioDispatcher) {
            messageDao.getMessagesFromThread(threadRootMessageId, userUuid)
        }

    override suspend fun getMessagesFromThreadByFolder(folderId: Long): List<IOLMessage> =
        withContext(ioDispatcher) {
            messageDao.getMessagesFromThreadByFolder(folderId)
        }

    override suspend fun removeMessageFromThread(messageId: Long) =
        withContext(ioDispatcher) {
            messageDao.removeMessageFromThread(messageId)
        }

    override suspend fun updateMessageFromThread(
        fromThread: Boolean,
        threadRootMessageId: String?,
        references: List<String>,
        userUuid: String
    ) =
        withContext(ioDispatcher) {
            messageDao.updateMessageFromThread(fromThread, threadRootMessageId, references, userUuid)
        }

    override suspend fun getMessagesAndThreadsByFolder(
        folderId: Long,
        userId: Long,
    ): List<IOLMessagesAndThreadsModel> {
        var threads = listOf<IOLThread>()
        // checkThreadEnable decides two things: whether threads are loaded, and which message
        // query runs. With threading off, threads stays the empty list, so the merge gets messages
        // only.
        val messages = if (threadHandler.get().checkThreadEnable(userId, folderId)) {
            threads = threadHandler.get().getThreadsByFolder(folderId)
            // In the threaded branch the threads are fetched first, then the thread-aware message
            // query runs.
            messageDao.getMessagesByFolderThreadEnable(folderId)
        } else {
            messageDao.getMessagesByFolder(folderId)
        }

        // Only the merge runs inside withContext. The ThreadHandler and DAO calls above run in the
        // caller's context.
        return withContext(ioDispatcher) { messagesAndThreadsByFolder(messages, threads) }
    }


    override suspend fun getMessagesAndThreadsByFolderNotDeleted(
        folderId: Long,
        userId: Long
    ): List<IOLMessagesAndThreadsModel> {
        var threads = listOf<IOLThread>()
        // Same steps as getMessagesAndThreadsByFolder, except that the threaded branch uses the
        // not-deleted DAO query. The merge is done by messagesAndThreadsByFolderNotDeleted.
        val messages = if (threadHandler.get().checkThreadEnable(userId, folderId)) {
            threads = threadHandler.get().getThreadsByFolder(folderId)
            messageDao.getMessagesByFolderNotDeletedThreadEnable(folderId)
        } else {
            messageDao.getMessagesByFolder(folderId)
        }

        return withContext(ioDispatcher) { messagesAndThreadsByFolderNotDeleted(messages, threads) }
    }

    override suspend fun getMessagesFromMessageId(messageId: String, userUuid: String) =
        withContext(ioDispatcher) {
            messageDao.getMessagesFromMessageId(messageId, userUuid)
        }

    override suspend fun getAllMessagesAndDate(
        folderId: Long,
        beforeDate: Long,
        sinceDate: Long
    ): List<IOLMessage> =
        withContext(ioDispatcher) {
            messageDao.getAllMessagesAndDate(folderId, beforeDate, sinceDate)
        }

    override suspend fun getMessagesByRawQuery(rawQuery: String) =
        withContext(ioDispatcher) {
            // SimpleSQLiteQuery carries the string with no bind arguments. The caller must
            // therefore supply complete SQL with all values already in it.
            messageDao.getMessagesByRawQuery(SimpleSQLiteQuery(rawQuery))
        }

    override suspend fun getMessagesAndThreadsByRawQueryFlow(
        rawQuery: MessageSQLQueryBuilder,
        threadRawQuery: String?,
        userId: Long,
        folderId: Long,
    ): Flow<List<IOLMessagesAndThreadsModel>> {
        // Stays null when no thread query is given or threads are disabled
        var threads: Flow<List<IOLThread>>? = null

        // Threads load only when a thread query was given and threading is on. Otherwise threads
        // stays null, and the merge receives only the message flow.
        if (threadRawQuery != null && threadHandler.get().checkThreadEnable(userId, folderId)) {
            threads = threadHandler.get().getThreadsByRawQueryFlow(threadRawQuery)

            // Applied to the builder before build() below, so the message query is altered only in
            // the threaded case.
            rawQuery.notFromThread()
        }

        val messages = messageDao.getMessagesByRawQueryFlow(SimpleSQLiteQuery(rawQuery.build()))

        // withContext covers only creating the combined Flow. The context in which its queries run
        // on collection is set by the collector, not by this call.
        return withContext(ioDispatcher) { messagesAndThreadsByRawQueryFlow(threads, messages) }
    }

    override suspend fun getMessagesAndThreadsByRawQuery(
        rawQuery: MessageSQLQueryBuilder,
        threadRawQuery: String,
        userId: Long,
        folderId: Long
    ): List<IOLMessagesAndThreadsModel> {
        var threads = listOf<IOLThread>()
        // Unlike the Flow version, threadRawQuery is non-null here. checkThreadEnable alone
        // decides whether threads are loaded and notFromThread is applied.
        if (threadHandler.get().checkThreadEnable(userId, folderId)) {
            threads = threadHandler.get().getThreadsByRawQuery(threadRawQuery)

            rawQuery.notFromThread()
        }

        val messages =
            messageDao.getMessagesByRawQuery(SimpleSQLiteQuery(rawQuery.build()))

        // The merge of messages and threads runs on ioDispatcher. With threading off, the threads
        // list passed in is empty.
        return withContext(ioDispatcher) { messagesAndThreadsByRawQuery(messages, threads) }
    }

    override suspend fun getMessagesByFilters(
        folderId: Long,
        filters: MailHeaderFilter,
    ): List<IOLMessage> = withContext(ioDispatcher) {
        // toLegacyFilter converts the header filter into the form this DAO query takes. The result
        // is a plain list for the one folder given.
        messageDao.getMessagesNoThreadFlowDistinctUntilChanged(
            folderId,
            filters.toLegacyFilter()
        )
    }

    override suspend fun getVirtualMessagesByFilters(
        filters: MailHeaderFilter,
        user: User
    ): List<IOLMessage> = withContext(ioDispatcher) {
        // Same filter conversion, but the query is scoped by user instead of by a folder.
        messageDao.getVirtualMessagesNoThreadFlowDistinctUntilChanged(
            filters.toLegacyFilter(),
            user
        )
    }

    override suspend fun getMessageFromId(messageId: Long): IOLMessage? =
        withContext(ioDispatcher) {
            messageDao.getMessageFromId(messageId)
        }

    override suspend fun getMessageFromIds(messageIds: List<Long>): List<IOLMessage> =
        withContext(ioDispatcher) {
            messageDao.getMessageFromIds(messageIds)
        }

    /**
     * withContext only wraps obtaining the Flow. Each collection runs in the collector's context,
     * and the list is restricted to the given ids and userUuid.
     */
    override suspend fun getMessageFromIdsFlow(
        messageIds: List<Long>,
        userUuid: String
    ): Flow<List<IOLMessage>> =
        withContext(ioDispatcher) {
            messageDao.getMessageFromIdsFlow(messageIds, userUuid)
        }

    override suspend fun getMessagesByFolderFlow(folderId: Long): Flow<List<IOLMessage>> =
        withContext(ioDispatcher) {
            messageDao.getMessagesByFolderFlow(folderId)
        }

    override suspend fun getMessage(folderId: Long, uid: Long) =
        withContext(ioDispatcher) {
            messageDao.getMessage(folderId, uid)
        }

    override suspend fun getMessageFromMessageId(folderId: Long, remoteMessageId: String) =
        withContext(ioDispatcher) {
            messageDao.getMessageFromMessageId(folderId, remoteMessageId)
        }

    override suspend fun getMessagesFromFolderIdAndUids(
        folderId: Long,
        messageUids: List<String>
    ): List<IOLMessage> =
        withContext(ioDispatcher) {
            messageDao.getMessagesFromFolderIdAndUids(folderId, messageUids)
        }

    override suspend fun moveMessage(messageId: Long, destFolderId: Long) =
        withContext(ioDispatcher) {
            messageDao.moveMessage(messageId, destFolderId)
        }

    /**
     * Moves the message and sets its to-be-deleted flag in one DAO call, so both values change
     * together.
     */
    override suspend fun moveMessageAndToBeDeleted(
        messageId: Long,
        destFolderId: Long,
        toBeDeleted: Boolean
    ) =
        withContext(ioDispatcher) {
            messageDao.moveMessageAndToBeDeleted(messageId, destFolderId, toBeDeleted)
        }

    override suspend fun setMessageToBeDeleted(messageId: Long, toBeDeleted: Boolean) =
        withContext(ioDispatcher) {
            messageDao.setMessageToBeDeleted(messageId, toBeDeleted)
        }

    /**
     * Bulk form of setMessageToBeDeleted: every id in the list gets the same flag value.
     */
    override suspend fun setMessagesToBeDeleted(messageIdList: List<Long>, toBeDeleted: Boolean) =
        withContext(ioDispatcher) {
            messageDao.setMessagesToBeDeleted(messageIdList, toBeDeleted)
        }

    override suspend fun updateMessages(messageList: List<IOLMessage>) =
        withContext(ioDispatcher) {
            messageDao.update(messageList)
        }

    override suspend fun insertList(t: List<IOLMessage>): List<Long> = withContext(ioDispatcher) {
        messageDao.insert(t)
    }

    /**
     * Removal by local id, serialized with the other deletions through mutexDeletion.
     */
    override suspend fun deleteMessageFromId(id: Long) = withContext(ioDispatcher) {
        mutexDeletion.withLock {
            messageDao.deleteMessageFromId(id)
        }
    }

    /**
     * Removes the single message addressed by folder and server uid, under the deletion lock.
     */
    override suspend fun deleteMessage(folderId: Long, uid: Long) = withContext(ioDispatcher) {
        mutexDeletion.withLock {
            messageDao.deleteMessage(folderId, uid)
        }
    }

    /**
     * Clears every message row of the folder under the same lock, so it cannot interleave with a
     * single-message deletion.
     */
    override suspend fun deleteMessagesInFolder(folderId: Long) = withContext(ioDispatcher) {
        mutexDeletion.withLock {
            messageDao.deleteMessagesInFolder(folderId)
        }
    }

    /**
     * Only sets the deleted flag on every message of the folder, without removing rows, and it
     * runs without mutexDeletion.
     */
    override suspend fun setAllMessagesToDeleted(folderId: Long, deleted: Boolean) =
        withContext(ioDispatcher) {
            messageDao.setAllMessagesDeleted(folderId, deleted)
        }

    override suspend fun getLastUid(folderId: Long): Long? = withContext(ioDispatcher) {
        messageDao.getLastUid(folderId)
    }

    override suspend fun getOnlyMessagesByFolder(folderId: Long): List<IOLMessage> =
        withContext(ioDispatcher) {
            messageDao.getMessagesByFolder(folderId)
        }

    override suspend fun getOnlyMessagesByRawQuery(rawQuery: String): List<IOLMessagesAndThreadsModel> =
        withContext(ioDispatcher) {
            // Each row is wrapped as a Message model carrying its internalDate. No threads are
            // loaded here, whatever the threading setting.
            messageDao.getMessagesByRawQuery(SimpleSQLiteQuery(rawQuery)).map { message ->
                IOLMessagesAndThreadsModel.Message(message, message.internalDate)
            }
        }

    /**
     * Overload of getMessageFromIds that also restricts the lookup by userUuid.
     */
    override suspend fun getMessageFromIds(
        userUuid: String,
        messageIds: List<Long>,
    ): List<IOLMessage> = withContext(ioDispatcher) {
        messageDao.getMessageFromIds(userUuid, messageIds)
    }

    override suspend fun getAllPendingBodies(folderId: Long) = withContext(ioDispatcher) {
        messageDao.getAllPendingBodies(folderId)
    }

    override suspend fun getMessagesFromVirtual(rawQuery: String) = withContext(ioDispatcher) {
        messageDao.getMessagesFromVirtual(SimpleSQLiteQuery(rawQuery))
    }

    /**
     * Lookup scoped by server folder id and user uuid; its result type comes from the DAO.
     */
    override suspend fun getAllMessagePartsFileForDelete(folderServerId: FolderServerId, userUuid: String) = withContext(ioDispatcher) {
        messageDao.getAllMessagePartsFileForDelete(folderServerId, userUuid)
    }

    /**
     * Overload scoped by local folder id, returning the results as a list of Long values.
     */
    override suspend fun getAllMessagePartsFileForDelete(folderId: Long): List<Long> = withContext(ioDispatcher) {
        messageDao.getAllMessagePartsFileForDelete(folderId)
    }

    override suspend fun getAllMessagePartsFileForCheck(userUuid: String) = withContext(ioDispatcher) {
        messageDao.getAllMessagePartsFileForCheck(userUuid)
    }

    override suspend fun getMessagePart(messagePartId: Long) = withContext(ioDispatcher) {
        messagePartsDao.getMessagePart(messagePartId)
    }

    override suspend fun getMessageServerId(messageIds: List<Long>) = withContext(ioDispatcher) {
        messageDao.getMessagesServerId(messageIds)
    }

    override suspend fun getMessageParts(messagePartId: Long) = withContext(ioDispatcher) {
        messagePartsDao.getMessageParts(messagePartId)
    }

    /**
     * Runs func while holding the deletion lock, so callers can group several steps with no locked
     * deletion here running in between. func must not call delete, deleteAllMessageDeleted,
     * deleteAllMessages, deleteMessageFromId, deleteMessage or deleteMessagesInFolder, because the
     * Mutex is not reentrant and the call would suspend forever. Unlike those methods, it does not
     * switch to ioDispatcher.
     */
    override suspend fun withLock(func: suspend () -> Unit) {
        mutexDeletion.withLock {
            func()
        }
    }
}
