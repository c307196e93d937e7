/*
 * Keeps one sync_info row per user and folder with sync progress: total email count, last
 * operation id, last received date and timestamp, the more-messages value and the last search
 * date. Getters return that row or one column of it, and the Flow variant drops repeated values.
 * The UPDATE queries only change an existing row; creating the row is left to the inherited
 * BaseDao methods.
 */
package it.iol.mail.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import it.iol.mail.data.source.local.database.entities.LastDateTimestamp
import it.iol.mail.data.source.local.database.entities.SyncInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
interface SyncInfoDao : BaseDao<SyncInfo> {

    @Transaction
    @Query(
        (("SELECT * FROM sync_info "
                + "WHERE userUuid = :userUuid AND folderId = :folderId"))
    )
    /**
     * Returns null when that user and folder have no row yet.
     */
    fun getSyncInfo(userUuid: String?, folderId: Long): SyncInfo?

    @Transaction
    @Query(
        (("SELECT * FROM sync_info "
                + "WHERE userUuid = :userUuid AND folderId = :folderId"))
    )
    /**
     * Emits null while no row exists, and emits again after each write to sync_info.
     */
    fun getSyncInfoFlow(userUuid: String?, folderId: Long): Flow<SyncInfo?>

    /**
     * Drops emissions equal to the previous SyncInfo, so writes to other users' or folders' rows
     * do not reach collectors as a new value.
     */
    @Transaction
    fun getSyncInfoFlowDistinctUntilChanged(userUuid: String?, folderId: Long): Flow<SyncInfo?> =
        getSyncInfoFlow(userUuid, folderId).distinctUntilChanged()


    @Query(
        (("UPDATE sync_info "
                + "SET totalEmails = :totalEmails "
                + "WHERE userUuid = :userUuid AND folderId = :folderId"))
    )
    /**
     * An UPDATE only; when the row does not exist yet, nothing is written.
     */
    fun updateTotalEmails(userUuid: String?, folderId: Long, totalEmails: Int)

    @Query(
        (("UPDATE sync_info "
                + "SET lastOperationId = :lastOperationId "
                + "WHERE userUuid = :userUuid AND folderId = :folderId"))
    )
    /**
     * Like the other UPDATEs here, it has no effect until the row exists.
     */
    fun updateLastOperationId(userUuid: String?, folderId: Long, lastOperationId: Long)

    @Query(
        (("SELECT totalEmails FROM sync_info "
                + "WHERE userUuid = :userUuid AND folderId = :folderId"))
    )
    /**
     * Returns null when the row is missing or totalEmails is NULL.
     */
    fun getSize(userUuid: String?, folderId: Long): Int?

    @Query(
        (("SELECT lastDateReceived, lastMessageReceived FROM sync_info "
                + "WHERE userUuid = :userUuid AND folderId = :folderId"))
    )
    fun getLastDateAndTimestamp(userUuid: String?, folderId: Long): LastDateTimestamp?

    @Query(
        (("SELECT moreMessages FROM sync_info "
                + "WHERE userUuid = :userUuid AND folderId = :folderId"))
    )
    /**
     * Returns the stored text as it is; null when there is no row.
     */
    fun getMoreMessages(userUuid: String?, folderId: Long): String?

    @Query(
        (("SELECT lastSearchDate FROM sync_info "
                + "WHERE userUuid = :userUuid AND folderId = :folderId"))
    )
    /**
     * Declared as a non-null Long, unlike the nullable getters around it, so a missing row cannot
     * be reported as null.
     */
    fun getLastSearchDate(userUuid: String?, folderId: Long): Long

    // Clears the last search date of every folder of the user
    @Query(
        (("UPDATE sync_info "
                + "SET lastSearchDate = NULL "
                + "WHERE userUuid = :userUuid"))
    )
    /**
     * Matches on userUuid alone, so every folder row of that user is changed; a null userUuid
     * matches no row.
     */
    fun clearAllSyncInfoSearchDate(userUuid: String?)
}
