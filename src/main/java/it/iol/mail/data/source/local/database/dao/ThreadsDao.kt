/*
 * Room DAO for the threads table, where messages sharing a root_id form one conversation within a
 * folder. Inserts, folder moves and uid updates keep the per-message rows in step with the
 * messages table. replaceRootId, setRootIdForRoots and recalculateRootIds merge conversations or
 * move a conversation's root to its oldest row. The lookups join messages, several of them
 * skipping messages flagged deleted or to_move. The reference and remote-id searches return each
 * matching root once, with its earliest date in the folder, and getKeysWithoutThreads runs its
 * reference lookups in one transaction.
 */
package it.iol.mail.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import it.iol.mail.data.source.local.database.entities.MinThreads
import it.iol.mail.data.source.local.database.entities.MinThreadsCount
import it.iol.mail.data.source.local.database.entities.Threads

/**
 * The thread rows of the messages table: one row a message, with the id of the thread's root.
 */
@Dao
interface ThreadsDao {

    /**
     * IGNORE skips a row that would break a uniqueness constraint, and Room then returns -1
     * instead of a new row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertThread(thread: Threads): Long

    /**
     * This is not limited to one folder: every row under currentRootId moves to newRootId. For
     * example, merging root 5 into root 9 relabels all rows with root 5, in any folder.
     */
    @Query("UPDATE threads SET root_id=:newRootId WHERE root_id=:currentRootId")
    fun replaceRootId(newRootId: Long, currentRootId: Long)

    /**
     * Merges several threads of one folder at once. Rows whose root is in the list but that sit in
     * other folders keep their root.
     */
    @Query("UPDATE threads SET root_id=:newRootId WHERE folder_id=:folderId AND root_id in (:rootId)")
    fun setRootIdForRoots(rootId: List<Long>, folderId: Long, newRootId: Long)

    /**
     * Moves one thread's root to its oldest row. The inner query takes the id of the row with the
     * smallest date, by SQLite's rule for a bare column beside MIN, and every row of that thread
     * in the folder gets it. For example, rows 10 (date 300) and 11 (date 100) under root 10 both
     * end with root 11.
     */
    @Query(
        """
        UPDATE threads SET root_id=(
        SELECT DISTINCT t1.id FROM threads AS t1
        INNER JOIN (SELECT id, MIN(date) as date FROM threads 
        WHERE folder_id=:folderId AND root_id =:rootId GROUP BY root_id) AS t2 ON t1.id = t2.id) 
        WHERE folder_id=:folderId AND root_id =:rootId
    """
    )
    fun recalculateRootIds(rootId: Long, folderId: Long)

    /**
     * Removes only the row of that message in the given folder, leaving its rows in other folders.
     */
    @Query("DELETE FROM threads WHERE message_id=:messageId AND folder_id=:folderId")
    fun deleteThread(messageId: Long, folderId: Long)

    /**
     * Matches the message in whatever folder it is in, and sets folder and root together so the
     * row joins its thread in the new folder.
     */
    @Query("UPDATE threads SET folder_id=:newFolderId, root_id =:rootId WHERE message_id=:messageId")
    fun moveToFolderWithRoot(messageId: Long, newFolderId: Long, rootId: Long)

    @Query("UPDATE threads SET message_uid=:messageUid WHERE message_id=:messageId")
    fun updateMessageUid(messageId: Long, messageUid: Long)

    /**
     * The inner query finds the root of the row with this message_id in the folder. The outer
     * count then covers every row with that root joined to a message, in any folder. If the
     * message has no row, the comparison is with NULL and the list is empty.
     */
    @Query(
        """
        SELECT root_id, COUNT(t.id) AS message_count, MAX(t.date)
        FROM threads AS t 
        INNER JOIN messages AS m ON t.message_id = m.id
        WHERE t.root_id = (SELECT root_id FROM threads WHERE message_id=:remoteMessageId AND folder_id=:folderId)
        GROUP BY root_id
    """
    )
    fun getThreadsCount(remoteMessageId: Long, folderId: Long): List<MinThreadsCount>

    /**
     * Only rows whose message is neither flagged deleted nor to_move are returned.
     */
    @Query(
        """
        SELECT t.* FROM threads AS t
        INNER JOIN messages AS m ON t.message_id = m.id
        WHERE t.folder_id=:folderId AND m.deleted = 0 AND m.to_move = 0
    """
    )
    fun getThreadsInFolder(folderId: Long): List<Threads>

    /**
     * Because of the inner join, a thread row with no matching message is not found. If the
     * message has several rows, the first one read is returned.
     */
    @Query(
        """
        SELECT t.* FROM threads AS t
        INNER JOIN messages AS m ON t.message_id = m.id
        WHERE m.id=:messageId
        """
    )
    fun getThreadByMessageId(messageId: Long): Threads?

    @Query(
        """
        SELECT t.* FROM threads AS t
        INNER JOIN messages AS m ON t.message_id = m.id
        WHERE t.folder_id=:folderId AND message_uid =:messageUid AND m.deleted = 0 AND m.to_move = 0
        """
    )
    /**
     * Unlike getThreadByMessageId, this lookup leaves out messages flagged deleted or to_move.
     */
    fun getThreadByFolderAndUid(messageUid: Long, folderId: Long): Threads?

    @Query("SELECT root_id FROM threads WHERE message_id=:messageId AND folder_id=:folderId")
    fun getRootIdByMessage(messageId: Long, folderId: Long): Long?

    @Query(
        """
        SELECT DISTINCT t1.root_id, t2.date FROM threads AS t1
        INNER JOIN (SELECT root_id, MIN(date) as date FROM threads WHERE folder_id=:folderId GROUP BY root_id) AS t2 ON t1.root_id = t2.root_id
        WHERE refs LIKE '%[' || :ref || ']%' AND t1.folder_id =:folderId
        ORDER BY t2.date
        """
    )
    /**
     * The reference is searched wrapped in brackets, so ref abc matches refs text containing
     * [abc]. Matching roots come back once each with their earliest date in the folder, oldest
     * first. A null ref makes the pattern NULL, which matches nothing.
     */
    fun getThreadsByRef(ref: String?, folderId: Long): List<MinThreads>

    @Query(
        """
        SELECT DISTINCT t1.root_id, t2.date FROM threads AS t1
        INNER JOIN messages AS m ON m.id = t1.message_id
        INNER JOIN (SELECT root_id, MIN(date) as date FROM threads WHERE folder_id=:folderId GROUP BY root_id) AS t2 ON t1.root_id = t2.root_id
        WHERE remote_message_id IN (:remoteId) AND t1.folder_id =:folderId
        ORDER BY t2.date
        """
    )
    /**
     * Same shape as getThreadsByRef, but it matches the joined message's remote_message_id against
     * the given list instead of searching refs.
     */
    fun getThreadsByRemoteMessageIds(remoteId: List<String>, folderId: Long): List<MinThreads>

    /**
     * The keys of the map whose value, taken as a reference, matches no thread of the folder.
     */
    @Transaction
    fun getKeysWithoutThreads(keys: Map<String, String>, folderId: Long): List<String> =
        keys.filter { getThreadsByRef(it.value, folderId).isEmpty() }.map { it.key }
}
