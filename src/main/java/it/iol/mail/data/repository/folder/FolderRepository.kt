/*
 * Declares the store operations for folders. These are flows of one folder or all of an account's
 * folders; suspend lookups by local id, server id or folder type; inserts, updates, deletes and a
 * deleted flag; and the mail and unread counters. Extra values are keyed by folder id and name and
 * hold a number or a text. setLastChecked and setStatus write two fixed names among them.
 */
package it.iol.mail.data.repository.folder

import app.folder.FolderType
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.FolderExtraValues
import it.iol.mail.data.source.local.database.entities.FolderTypeServerId
import it.iol.mail.domain.FolderServerId
import kotlinx.coroutines.flow.Flow

/**
 * The folders of each account and their extra values (named numbers and texts kept per folder).
 */
interface FolderRepository {
    fun getFoldersFlow(userUuid: String): Flow<List<Folder>>
    /**
     * The two getFolderFlow overloads differ in their key: one takes the local row id alone, the
     * other takes the account uuid plus the server id.
     */
    fun getFolderFlow(folderId: Long): Flow<Folder?>
    fun getFolderFlow(userUuid: String, folderServerId: FolderServerId): Flow<Folder?>
    suspend fun getFolders(userUuid: String): List<Folder>
    suspend fun getFolders(userUuid: String, folderServerIds: List<FolderServerId>): List<Folder>
    suspend fun getFolder(userUuid: String, folderServerId: FolderServerId): Folder?
    suspend fun getFolderFromId(folderId: Long): Folder?
    suspend fun getFolderByType(userUuid: String, folderType: FolderType): Folder?
    suspend fun getFolderByTypes(userUuid: String, folderTypes: List<FolderType>): List<Folder>
    suspend fun getFolderId(userUuid: String, folderServerId: FolderServerId): Long?
    suspend fun getIdByType(userUuid: String, folderType: FolderType): Long?
    suspend fun getServerIdByType(userUuid: String, folderType: FolderType): FolderServerId?
    suspend fun getFolderTypeServerId(folderId: Long): FolderTypeServerId?
    suspend fun getFolderBadge(folderId: Long): Int?
    suspend fun insert(folder: Folder): Long
    suspend fun insertFolders(folders: List<Folder>): List<Long>
    suspend fun update(folder: Folder)
    /**
     * Takes the server id first and the account uuid second, the reverse of the order that the
     * lookups use.
     */
    suspend fun delete(folderServerId: FolderServerId, userUuid: String)
    suspend fun deleteById(folderId: Long)
    /**
     * Sets the deleted flag of all listed folders to the same value in one call.
     */
    suspend fun setFoldersDeleted(folderIds: List<Long>, deleted: Boolean)
    /**
     * Sets both counters together, unlike the unread-only updates below.
     */
    suspend fun updateMailAndUnreadCount(folderId: Long, mailCount: Int, unreadCount: Int)
    /**
     * The three unread updates are: one that takes only the folder, one that also takes its type,
     * and one that takes a gap instead of a full value.
     */
    suspend fun updateUnreadCount(folderId: Long)
    suspend fun updateUnreadCount(folderId: Long, folderType: FolderType)
    suspend fun updateUnreadCountGap(folderId: Long, gap: Int)
    suspend fun setFolderExtra(folderExtraValues: FolderExtraValues)
    /**
     * Extra values are read back by folder id and name, either as a number or as text. Both
     * getters return nullable values.
     */
    suspend fun getFolderExtraNumber(folderId: Long, name: String): Long?
    suspend fun getFolderExtraString(folderId: Long, name: String): String?

    /**
     * The time of the folder's last sync, kept among the folder's extra values.
     */
    suspend fun setLastChecked(folderId: Long, lastChecked: Long)

    /**
     * The folder's sync status (null when none), kept among the folder's extra values.
     */
    suspend fun setStatus(folderId: Long, status: String?)
}
