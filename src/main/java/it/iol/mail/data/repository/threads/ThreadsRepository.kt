/*
 * Declares the store operations behind message threading. These read thread rows by message id or
 * uid, find the roots that share references with a message, insert rows, and move messages or
 * whole threads to a new root or folder. Most calls take a folderId alongside the message key.
 */
package it.iol.mail.data.repository.threads

import it.iol.mail.data.source.local.database.entities.MinThreads
import it.iol.mail.data.source.local.database.entities.MinThreadsCount
import it.iol.mail.data.source.local.database.entities.Threads

/**
 * The thread rows of the messages (root, references, folder) behind message threading.
 */
interface ThreadsRepository {
    /**
     * Takes a map keyed by string and returns those keys that have no thread row in the given
     * folder.
     */
    suspend fun keysWithoutThreads(messageIds: Map<String, String>, folderId: Long): List<String>

    suspend fun getThreadInfo(messageId: Long): Threads?

    suspend fun rootsOfAncestorReferences(currentReferences: List<String>, folderId: Long): List<MinThreads>

    suspend fun insertThreadInfo(threads: Threads): Long

    suspend fun updateOtherRoots(allRootToChange: List<Long>, newFolderId: Long, newRoot: Long)

    suspend fun getThreadFromMessage(messageId: Long, folderId: Long): List<MinThreadsCount>

    suspend fun rootsOfOtherReferences(currentMessageId: String, folderId: Long): List<MinThreads>

    suspend fun updateFolderIdAndRoot(messageId: Long, newFolderId: Long, newRootId: Long)

    suspend fun filterUidsInRelatedThread(remoteUnread: List<Long>, currentDeleted: List<Long>, folderId: Long): List<Long>

    suspend fun updateThreads(newRootId: Long, rootId: Long)

    /**
     * This getThreadInfo overload is keyed by uid and folder, not by message id alone.
     */
    suspend fun getThreadInfo(currentUid: Long, folderId: Long): Threads?

    suspend fun updateOlderRootId(rootId: Long, folderId: Long)

    /** Removes the thread row of the root message and gives its thread the next oldest root. */
    suspend fun deleteThread(rootId: Long, folderId: Long)

    suspend fun updateMessageUid(messageId: Long, newUid: Long)

    suspend fun getRootId(messageId: Long, folderId: Long): Long?
}
