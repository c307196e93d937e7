/*
 * Backs FolderRepository with two DAOs: FolderDao for folder rows and counters, and
 * FolderExtraValuesDao for the named per-folder values. Almost every member is a one-line
 * pass-through whose only work is the dispatcher switch. setLastChecked and setStatus build a
 * FolderExtraValues with a fixed name and route it through setFolderExtra, which inserts it.
 */
package it.iol.mail.data.repository.folder

import app.folder.FolderType
import it.iol.mail.data.source.local.database.dao.FolderDao
import it.iol.mail.data.source.local.database.dao.FolderExtraValuesDao
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.FolderExtraValues
import it.iol.mail.data.source.local.database.entities.FolderTypeServerId
import it.iol.mail.domain.FolderServerId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Each suspend member runs its DAO call on ioDispatcher; the flows are handed out as the DAO
 * builds them (distinct until their shown content changes) and run where they are collected.
 */
class FolderRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val folderDao: FolderDao,
    private val folderExtraValuesDao: FolderExtraValuesDao
) : FolderRepository {

    override fun getFoldersFlow(userUuid: String): Flow<List<Folder>> =
        folderDao.getFoldersFlowDistinctUntilChanged(userUuid)

    override fun getFolderFlow(folderId: Long): Flow<Folder?> =
        folderDao.getFolderFlowDistinctUntilChanged(folderId)

    override fun getFolderFlow(userUuid: String, folderServerId: FolderServerId): Flow<Folder?> =
        folderDao.getFolderFlowDistinctUntilChanged(userUuid, folderServerId)

    override suspend fun getFolders(userUuid: String): List<Folder> =
        withContext(ioDispatcher) { folderDao.getFolders(userUuid) }

    /**
     * The server-id list goes to the DAO as is. An empty list is not short-cut here.
     */
    override suspend fun getFolders(userUuid: String, folderServerIds: List<FolderServerId>): List<Folder> =
        withContext(ioDispatcher) { folderDao.getFolders(userUuid, folderServerIds) }

    override suspend fun getFolder(userUuid: String, folderServerId: FolderServerId): Folder? =
        withContext(ioDispatcher) { folderDao.getFolder(userUuid, folderServerId) }

    override suspend fun getFolderFromId(folderId: Long): Folder? =
        withContext(ioDispatcher) { folderDao.getFolderFromId(folderId) }

    override suspend fun getFolderByType(userUuid: String, folderType: FolderType): Folder? =
        withContext(ioDispatcher) { folderDao.getFolderByType(userUuid, folderType) }

    override suspend fun getFolderByTypes(userUuid: String, folderTypes: List<FolderType>): List<Folder> =
        withContext(ioDispatcher) { folderDao.getFolderByTypes(userUuid, folderTypes) }

    override suspend fun getFolderId(userUuid: String, folderServerId: FolderServerId): Long? =
        withContext(ioDispatcher) { folderDao.getFolderId(userUuid, folderServerId) }

    override suspend fun getIdByType(userUuid: String, folderType: FolderType): Long? =
        withContext(ioDispatcher) { folderDao.getIdByType(userUuid, folderType) }

    override suspend fun getServerIdByType(userUuid: String, folderType: FolderType): FolderServerId? =
        withContext(ioDispatcher) { folderDao.getServerIdByType(userUuid, folderType) }

    override suspend fun getFolderTypeServerId(folderId: Long): FolderTypeServerId? =
        withContext(ioDispatcher) { folderDao.getFolderTypeServerId(folderId) }

    override suspend fun getFolderBadge(folderId: Long): Int? =
        withContext(ioDispatcher) { folderDao.getFolderBadge(folderId) }

    override suspend fun insert(folder: Folder): Long =
        withContext(ioDispatcher) { folderDao.insert(folder) }

    /**
     * Forwards to the DAO's list insert under a different name. The ids come back exactly as the
     * DAO returns them.
     */
    override suspend fun insertFolders(folders: List<Folder>): List<Long> =
        withContext(ioDispatcher) { folderDao.insert(folders) }

    /**
     * These Unit overrides have expression bodies, so their type is whatever the DAO call returns
     * inside withContext. If a DAO write starts returning a value, such as a row count, the
     * inferred type no longer matches the interface's Unit and the override stops compiling.
     */
    override suspend fun update(folder: Folder) =
        withContext(ioDispatcher) { folderDao.update(folder) }

    /**
     * Passes the server id and the account uuid to the DAO in the same order they arrive.
     */
    override suspend fun delete(folderServerId: FolderServerId, userUuid: String) =
        withContext(ioDispatcher) { folderDao.delete(folderServerId, userUuid) }

    override suspend fun deleteById(folderId: Long) =
        withContext(ioDispatcher) { folderDao.deleteById(folderId) }

    /**
     * Makes one DAO call for all ids, all with the same deleted value.
     */
    override suspend fun setFoldersDeleted(folderIds: List<Long>, deleted: Boolean) =
        withContext(ioDispatcher) { folderDao.setFoldersDeleted(folderIds, deleted) }

    /**
     * Writes both counters in a single DAO call.
     */
    override suspend fun updateMailAndUnreadCount(folderId: Long, mailCount: Int, unreadCount: Int) =
        withContext(ioDispatcher) { folderDao.updateMailAndUnreadCount(folderId, mailCount, unreadCount) }

    override suspend fun updateUnreadCount(folderId: Long) =
        withContext(ioDispatcher) { folderDao.updateUnreadCount(folderId) }

    override suspend fun updateUnreadCount(folderId: Long, folderType: FolderType) =
        withContext(ioDispatcher) { folderDao.updateUnreadCount(folderId, folderType) }

    /**
     * Passes gap untouched; its sign and meaning rest with the DAO.
     */
    override suspend fun updateUnreadCountGap(folderId: Long, gap: Int) =
        withContext(ioDispatcher) { folderDao.updateUnreadCountGap(folderId, gap) }

    /**
     * Unlike its neighbours, this has a block body, so it returns Unit whatever the DAO insert
     * returns. setLastChecked and setStatus rely on this, because their expression bodies take
     * their type from this call.
     */
    override suspend fun setFolderExtra(folderExtraValues: FolderExtraValues) {
        withContext(ioDispatcher) { folderExtraValuesDao.insert(folderExtraValues) }
    }

    /**
     * Number and text reads use the same folder id and name pair, and each returns the DAO's
     * nullable result.
     */
    override suspend fun getFolderExtraNumber(folderId: Long, name: String): Long? =
        withContext(ioDispatcher) { folderExtraValuesDao.getLongValue(folderId, name) }

    override suspend fun getFolderExtraString(folderId: Long, name: String): String? =
        withContext(ioDispatcher) { folderExtraValuesDao.getStringValue(folderId, name) }

    /**
     * Passes the time as the Long argument of the EXTRA_LAST_CHECKED row. For example,
     * setLastChecked(7, 1000) writes folder 7's lastChecked row with 1000 as its number.
     */
    override suspend fun setLastChecked(folderId: Long, lastChecked: Long) =
        setFolderExtra(FolderExtraValues(folderId, EXTRA_LAST_CHECKED, "", lastChecked))

    /**
     * orEmpty turns a null status into an empty string and the number is left null, so
     * setStatus(7, null) and setStatus(7, "") store the same row.
     */
    override suspend fun setStatus(folderId: Long, status: String?) =
        setFolderExtra(FolderExtraValues(folderId, EXTRA_STATUS, status.orEmpty(), null))

    /**
     * The names under which the two setters store their values. Readers pass the same names to
     * getFolderExtraNumber or getFolderExtraString.
     */
    companion object {
        const val EXTRA_LAST_CHECKED = "lastChecked"
        const val EXTRA_STATUS = "status"
    }
}
