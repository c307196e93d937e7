/*
 * Declares storage of sync bookkeeping per user and folder. Reads and targeted updates key on a
 * user uuid string plus a local folder id, while insert, update and delete take a whole SyncInfo.
 */
package it.iol.mail.data.repository.message

import it.iol.mail.data.source.local.database.entities.LastDateTimestamp
import it.iol.mail.data.source.local.database.entities.SyncInfo
import kotlinx.coroutines.flow.Flow

interface SyncInfoRepository {
    suspend fun getSyncInfo(
        userUuid: String,
        folderId: Long,
    ): SyncInfo?

    suspend fun getSyncInfoFlow(
        userUuid: String,
        folderId: Long,
    ): Flow<SyncInfo?>

    /**
     * Returns the last message search date from db
     * @param userUuid
     * @param folderId
     * @return last search date
     */
    suspend fun getLastSearchDate(
        userUuid: String,
        folderId: Long,
    ): Long?

    suspend fun getMoreMessages(
        userUuid: String,
        folderId: Long,
    ): String?

    suspend fun getSize(
        userUuid: String,
        folderId: Long,
    ): Int

    /**
     * Null is a possible result here, while getSize returns a plain Int.
     */
    suspend fun getLastDateAndTimestamp(
        userUuid: String,
        folderId: Long,
    ): LastDateTimestamp?

    suspend fun insert(syncInfo: SyncInfo): Long

    suspend fun update(syncInfo: SyncInfo)

    suspend fun delete(syncInfo: SyncInfo)

    suspend fun updateLastOperationId(
        userUuid: String,
        folderId: Long,
        operationId: Long,
    )

    suspend fun updateTotalEmails(
        userUuid: String,
        folderId: Long,
        totalEmails: Int,
    )

    /**
     * This method takes no user or folder, unlike every other targeted update here, so its
     * parameters do not narrow it to one pair.
     */
    suspend fun clearAllSyncInfoSearchDate()
}
