/*
 * Runs every read and write of sync records, keyed by user UUID and folder id, on a
 * constructor-supplied dispatcher, Dispatchers.IO by default. Each method switches to that
 * dispatcher, makes a single SyncInfoDao call and returns the result unchanged. Insert is the only
 * method that adds handling: a constraint violation is logged and reported as -1. No state is kept
 * beyond the DAO and the dispatcher, so calls need no particular order.
 */
package it.iol.mail.data.repository.message

import android.database.sqlite.SQLiteConstraintException
import app.analytics.TriStateFormatter.triStateToString
import it.iol.mail.data.source.local.database.dao.SyncInfoDao
import it.iol.mail.data.source.local.database.entities.LastDateTimestamp
import it.iol.mail.data.source.local.database.entities.SyncInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import mail.search.LocalStore
import timber.log.Timber

class SyncInfoRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val syncInfoDao: SyncInfoDao,
) : SyncInfoRepository {
    override suspend fun delete(syncInfo: SyncInfo) = withContext(ioDispatcher) {
        syncInfoDao.delete(syncInfo)
    }

    override suspend fun getSyncInfo(userUuid: String, folderId: Long): SyncInfo? = withContext(ioDispatcher) {
        syncInfoDao.getSyncInfo(userUuid, folderId)
    }

    /**
     * withContext here only covers building the Flow. The dispatcher that later emits its values
     * is set by the DAO and the collector, not by this switch.
     */
    override suspend fun getSyncInfoFlow(userUuid: String, folderId: Long): Flow<SyncInfo?> = withContext(ioDispatcher) {
        syncInfoDao.getSyncInfoFlowDistinctUntilChanged(userUuid, folderId)
    }

    override suspend fun insert(syncInfo: SyncInfo) = withContext(ioDispatcher) {
        // Only SQLiteConstraintException is caught, for example inserting a record whose key
        // already exists. Callers get -1 in place of a row id and must check for it. Any other
        // exception still propagates.
        try {
            syncInfoDao.insert(syncInfo)
        } catch (e: SQLiteConstraintException) {
            Timber.e(e.toString())
            (-1).toLong()
        }
    }

    override suspend fun update(syncInfo: SyncInfo) = withContext(ioDispatcher) {
        syncInfoDao.update(syncInfo)
    }

    override suspend fun updateTotalEmails(userUuid: String, folderId: Long, totalEmails: Int) = withContext(ioDispatcher) {
        syncInfoDao.updateTotalEmails(userUuid, folderId, totalEmails)
    }

    // No row for the pair counts as size 0.
    override suspend fun getSize(userUuid: String, folderId: Long): Int = withContext(ioDispatcher) {
        // If the DAO returns null, the elvis operator turns it into 0.
        syncInfoDao.getSize(userUuid, folderId) ?: 0
    }

    override suspend fun getLastDateAndTimestamp(userUuid: String, folderId: Long): LastDateTimestamp? = withContext(ioDispatcher) {
        syncInfoDao.getLastDateAndTimestamp(userUuid, folderId)
    }

    override suspend fun getMoreMessages(userUuid: String, folderId: Long) = withContext(ioDispatcher) {
        syncInfoDao.getMoreMessages(userUuid, folderId)
    }

    override suspend fun updateLastOperationId(userUuid: String, folderId: Long, operationId: Long) = withContext(ioDispatcher) {
        syncInfoDao.updateLastOperationId(userUuid, folderId, operationId)
    }

    override suspend fun getLastSearchDate(userUuid: String, folderId: Long): Long = withContext(ioDispatcher) {
        syncInfoDao.getLastSearchDate(userUuid, folderId)
    }

    override suspend fun clearAllSyncInfoSearchDate() = withContext(ioDispatcher) {
        // The DAO gets TriState.UNKNOWN already converted to its stored string form by
        // triStateToString, not the enum value itself.
        syncInfoDao.clearAllSyncInfoSearchDate(triStateToString(LocalStore.TriState.UNKNOWN))
    }
}
