/*
 * Gives suspend access to the thread table of local mail storage. Each call moves onto the
 * injected I/O dispatcher and is handed to ThreadsDao, so results, nulls and errors are whatever
 * the DAO returns or throws. Most methods are one-line delegations. filterUidsInRelatedThread
 * instead loads every thread row of a folder and filters it in memory. deleteThread runs a delete
 * and then a root-id recalculation for the same root and folder. No state is held besides the
 * dispatcher and DAO references, and nothing here locks or orders calls relative to each other.
 */
package it.iol.mail.data.repository.threads

import it.iol.mail.data.source.local.database.dao.ThreadsDao
import it.iol.mail.data.source.local.database.entities.MinThreads
import it.iol.mail.data.source.local.database.entities.MinThreadsCount
import it.iol.mail.data.source.local.database.entities.Threads
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Both constructor values are kept unchanged and shared by every method.
 */
class ThreadsRepositoryImpl @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val threadsDao: ThreadsDao
) : ThreadsRepository {

    override suspend fun keysWithoutThreads(
        messageIds: Map<String, String>,
        folderId: Long
    ): List<String> = withContext(ioDispatcher) {
        threadsDao.getKeysWithoutThreads(messageIds, folderId)
    }

    override suspend fun getThreadInfo(messageId: Long) = withContext(ioDispatcher) {
        threadsDao.getThreadByMessageId(messageId)
    }

    override suspend fun rootsOfAncestorReferences(
        currentReferences: List<String>,
        folderId: Long
    ): List<MinThreads> = withContext(ioDispatcher) {
        threadsDao.getThreadsByRemoteMessageIds(currentReferences, folderId)
    }

    override suspend fun insertThreadInfo(threads: Threads) = withContext(ioDispatcher) {
        threadsDao.insertThread(threads)
    }

    override suspend fun updateOtherRoots(
        allRootToChange: List<Long>,
        newFolderId: Long,
        newRoot: Long
    ): Unit = withContext(ioDispatcher) {
        threadsDao.setRootIdForRoots(allRootToChange, newFolderId, newRoot)
    }

    override suspend fun getThreadFromMessage(messageId: Long, folderId: Long): List<MinThreadsCount> =
        withContext(ioDispatcher) {
            threadsDao.getThreadsCount(messageId, folderId)
        }

    override suspend fun rootsOfOtherReferences(currentMessageId: String, folderId: Long): List<MinThreads> =
        withContext(ioDispatcher) {
            threadsDao.getThreadsByRef(currentMessageId, folderId)
        }

    override suspend fun updateFolderIdAndRoot(messageId: Long, newFolderId: Long, newRootId: Long): Unit =
        withContext(ioDispatcher) {
            threadsDao.moveToFolderWithRoot(messageId, newFolderId, newRootId)
        }

    // Keeps the uids of the first list whose thread also holds a uid of the second list.
    override suspend fun filterUidsInRelatedThread(
        remoteUnread: List<Long>,
        currentDeleted: List<Long>,
        folderId: Long
    ) = withContext(ioDispatcher) {
        // Example: rows (uid 1, root 10), (uid 2, root 10) and (uid 3, root 20), with remoteUnread
        // [1, 3] and currentDeleted [2]. The first step gives roots {10, 20}. Only uid 2 is
        // deleted, so the second step gives {10}. The last step keeps uid 1 and drops uid 3, whose
        // thread has no deleted member.
        val localMessages = threadsDao.getThreadsInFolder(folderId)
        val rootsToMarkedUnread = localMessages
            .filter { remoteUnread.contains(it.uid) }.map { it.rootId }.toSet()
        val rootsToMarkedRead = localMessages
            .filter { rootsToMarkedUnread.contains(it.rootId) && currentDeleted.contains(it.uid) }
            .map { it.rootId }.toSet()
        val uidsToMarkedRead = localMessages
            .filter { rootsToMarkedRead.contains(it.rootId) && remoteUnread.contains(it.uid) }
            .map { it.uid }
        // The result is a list, not a set, so a uid held by several rows in the folder is returned
        // once per row. An empty remoteUnread always gives an empty result.
        uidsToMarkedRead
    }

    override suspend fun updateThreads(newRootId: Long, rootId: Long): Unit = withContext(ioDispatcher) {
        threadsDao.replaceRootId(newRootId, rootId)
    }

    /**
     * Overload of getThreadInfo that finds the row by uid within a folder instead of by message
     * id.
     */
    override suspend fun getThreadInfo(currentUid: Long, folderId: Long) = withContext(ioDispatcher) {
        threadsDao.getThreadByFolderAndUid(currentUid, folderId)
    }

    override suspend fun updateOlderRootId(rootId: Long, folderId: Long): Unit = withContext(ioDispatcher) {
        threadsDao.recalculateRootIds(rootId, folderId)
    }

    override suspend fun deleteThread(rootId: Long, folderId: Long): Unit = withContext(ioDispatcher) {
        threadsDao.deleteThread(rootId, folderId)
        // Runs only after the delete, so the recalculation for this root and folder works on the
        // rows that remain.
        threadsDao.recalculateRootIds(rootId, folderId)
    }

    override suspend fun updateMessageUid(messageId: Long, newUid: Long): Unit = withContext(ioDispatcher) {
        threadsDao.updateMessageUid(messageId, newUid)
    }

    override suspend fun getRootId(messageId: Long, folderId: Long) = withContext(ioDispatcher) {
        threadsDao.getRootIdByMessage(messageId, folderId)
    }
}
