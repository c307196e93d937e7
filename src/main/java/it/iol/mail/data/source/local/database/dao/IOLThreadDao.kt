/*
 * Reads thread rows through raw queries, either observed as a flow or run once, and through
 * lookups by folder server id and by thread root id.
 */
package it.iol.mail.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery

import it.iol.mail.data.source.local.database.entities.IOLThread

import kotlinx.coroutines.flow.Flow

@Dao
interface IOLThreadDao: BaseDao<IOLThread> {

    /**
     * observedEntities makes the flow re-run whenever the thread table changes; the query must
     * select IOLThread columns.
     */
    @RawQuery(observedEntities = [IOLThread::class])
    fun getThreadsByRawQueryFlow(rawQuery: SupportSQLiteQuery): Flow<List<IOLThread>>

    /**
     * The raw query runs once per call and must produce IOLThread columns.
     */
    @Transaction
    @RawQuery
    fun getThreadsByRawQuery(rawQuery: SupportSQLiteQuery): List<IOLThread>

    /**
     * The folderId argument is a folder server id; nested selects map it to local folder ids and
     * keep threads whose originalId appears on a non-deleted message there.
     */
    @Query("SELECT * FROM thread WHERE originalId IN (SELECT originalId FROM message WHERE folderId IN (SELECT folderId FROM folder WHERE folderServerId = :folderId) AND deleted = 0)")
    fun getThreadsByFolderId(folderId: String): List<IOLThread>

    /**
     * Compares threadRootMessageId with the threadId column for this user; returns null when there
     * is no match.
     */
    @Query("SELECT * FROM thread WHERE userId = :userUuid AND threadId =:threadRootMessageId")
    fun getThread(threadRootMessageId: String, userUuid: String): IOLThread?

    @Query("SELECT * FROM thread WHERE userId = :userUuid AND originalId =:messageId")
    fun getThreadFromThreadRootMessageId(messageId: String?, userUuid: String): IOLThread?

}
