/*
 * Room access to the folder table. It offers list and single-folder flows, id and type lookups,
 * counter updates and deletions, mostly scoped by userId. The DistinctUntilChanged wrappers filter
 * the raw Room flows with Folder.equalsDisplay. Observers therefore miss emissions that this
 * comparison judges equal. Counters can be set absolutely, shifted by a gap, or recounted from the
 * message table.
 */
package it.iol.mail.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import app.folder.FolderType

import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.FolderTypeServerId
import it.iol.mail.domain.FolderServerId

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Dao
interface FolderDao : BaseDao<Folder> {

    /**
     * Skips rows whose folderServerId is 'DEL'. Folders named INBOX come first, then types in this
     * order: INBOX, SENT, DRAFTS, ALL, SPAM, TRASH, FAVOURITE, VACATION, UNKNOWN. Any other
     * non-CUSTOM type follows, then CUSTOM folders, with displayName breaking ties.
     */
    @Query("SELECT * FROM folder WHERE userId = :userUuid AND folderServerId != 'DEL' ORDER BY " +
            "CASE WHEN name = 'INBOX' THEN 0 ELSE 1 end,"+
            "CASE WHEN name = 'INBOX' THEN 0 ELSE 1 end," +
            "CASE WHEN folderType = 'INBOX' THEN 0 ELSE 1 end," +
            "CASE WHEN folderType = 'SENT' THEN 0 ELSE 1 end," +
            "CASE WHEN folderType = 'DRAFTS' THEN 0 ELSE 1 end," +
            "CASE WHEN folderType = 'ALL' THEN 0 ELSE 1 end," +
            "CASE WHEN folderType = 'SPAM' THEN 0 ELSE 1 end," +
            "CASE WHEN folderType = 'TRASH' THEN 0 ELSE 1 end," +
            "CASE WHEN folderType = 'FAVOURITE' THEN 0 ELSE 1 end," +
            "CASE WHEN folderType = 'VACATION' THEN 0 ELSE 1 end," +
            "CASE WHEN folderType = 'UNKNOWN' THEN 0 ELSE 1 end," +
            "CASE WHEN folderType = 'CUSTOM' THEN 1 ELSE 0 end," +
            "displayName ASC")
    /**
     * Room emits a new list whenever the folder table changes, even if these rows did not;
     * getFoldersFlowDistinctUntilChanged drops such repeats.
     */
    fun getFoldersFlow(userUuid: String): Flow<List<Folder>>

    @Query("SELECT * FROM folder WHERE folderId = :folderId")
    fun getFolderFlow(folderId: Long): Flow<Folder?>

    /**
     * Returns null when the user has no folder with this server id.
     */
    @Query("SELECT FolderId FROM folder WHERE userId = :userUuid AND folderServerId = :folderServerId")
    fun getFolderId(userUuid: String, folderServerId: FolderServerId): Long?

    @Query("SELECT * FROM folder WHERE userId = :userUuid AND folderServerId = :folderServerId")
    fun getFolderFlow(userUuid: String, folderServerId: FolderServerId): Flow<Folder?>

    /**
     * Overwrites both counters, unlike updateMailCount and the gap methods, which add to the
     * stored value.
     */
    @Query("UPDATE folder SET mailCount = IFNULL(:mailCount, 0), unreadCount = IFNULL(:unreadCount, 0)  WHERE FolderId = :folderId")
    fun updateMailAndUnreadCount(folderId: Long, mailCount: Int, unreadCount: Int)

    /**
     * Adds to the stored count and treats a stored null as 0; for example, stored 10 plus -2 gives
     * 8.
     */
    @Query("UPDATE folder SET mailCount = IFNULL(mailCount, 0) + IFNULL(:mailCount, 0) WHERE FolderId = :folderId")
    fun updateMailCount(folderId: Long, mailCount: Int)

    /**
     * The gap may be negative to decrement; a stored null counts as 0 before the gap is added.
     */
    @Query("UPDATE folder SET mailCount = IFNULL(mailCount, 0) + :gap WHERE FolderId = :folderId")
    fun updateMailCountGap(folderId: Long, gap: Int)

    /**
     * Same arithmetic as updateMailCountGap, applied to unreadCount; for example, null plus 3
     * gives 3.
     */
    @Query("UPDATE folder SET unreadCount = IFNULL(unreadCount, 0) + :gap WHERE FolderId = :folderId")
    fun updateUnreadCountGap(folderId: Long, gap: Int)

    /**
     * A null old value never counts as equal, so emissions after a missing folder always pass,
     * including a second null.
     */
    fun getFolderFlowDistinctUntilChanged(
        folderId: Long
    ): Flow<Folder?> = getFolderFlow(folderId).distinctUntilChanged { old, new ->
        old?.equalsDisplay(new) ?: false
    }

    /**
     * Same display-based filter, for the folder found by user and server id.
     */
    fun getFolderFlowDistinctUntilChanged(
        userUuid: String,
        folderServerId: FolderServerId
    ): Flow<Folder?> = getFolderFlow(userUuid, folderServerId).distinctUntilChanged { old, new ->
        old?.equalsDisplay(new) ?: false
    }

    /**
     * Lists of different sizes always emit; lists of equal size are compared in order, so a
     * reorder emits unless the swapped folders are display-equal.
     */
    fun getFoldersFlowDistinctUntilChanged(
        userUuid: String
    ): Flow<List<Folder>> = getFoldersFlow(userUuid).distinctUntilChanged { old, new ->
        if (old.size != new.size) {
            false
        } else {
            old.zip(new).all {
                it.first.equalsDisplay(it.second) }
        }
    }

    /**
     * Returns null when no folder has this id.
     */
    @Query("SELECT unreadCount FROM folder WHERE folderId = :folderId")
    fun getFolderBadge(folderId: Long): Int?

    @Query("SELECT * FROM folder WHERE userId = :userUuid")
    fun getFolders(userUuid: String): List<Folder>

    /**
     * Runs one query per server id and drops ids with no folder, so the result keeps input order
     * but can be shorter.
     */
    fun getFolders(userUuid: String, folderServerIds: List<FolderServerId>): List<Folder> =
        folderServerIds.mapNotNull { getFolder(userUuid, it) }

    /**
     * Excludes the folder itself and every server id matching the LIKE pattern; any wildcard must
     * already be in prefixSubFolder.
     */
    @Query("SELECT * FROM folder WHERE userId = :userUuid AND folderServerId NOT LIKE :prefixSubFolder AND folderServerId != :folder")
    fun getFolders(userUuid: String, prefixSubFolder: String, folder: FolderServerId): List<Folder>

    /**
     * Returns null when no folder has this id.
     */
    @Query("SELECT * FROM folder WHERE folderId = :folderId")
    fun getFolderFromId(folderId: Long): Folder?

    @Query("SELECT EXISTS(SELECT * FROM Folder WHERE folderServerId = :folderName AND userId = :userUuid)")
    fun isFolderPresent(folderName: String, userUuid: String): Boolean

    /**
     * Deletes only that user's folder with this server id.
     */
    @Query("DELETE FROM folder where  folderServerId = :folderServerId AND userId = :userId")
    fun delete(folderServerId: FolderServerId, userId: String)

    /**
     * Deletes by local id, whatever the user.
     */
    @Query("DELETE FROM folder WHERE folderId = :folderId")
    fun deleteById(folderId: Long)

    @Update
    override fun update(t: Folder)

    /**
     * Changes only the deleted flag; the row stays in the table.
     */
    @Query("UPDATE folder SET deleted = :deleted WHERE  folderId = :folderId")
    fun setFolderDeleted(folderId: Long, deleted: Boolean)

    /**
     * Runs one UPDATE per id inside a single transaction, so the ids change together or not at
     * all.
     */
    @Transaction
    fun setFoldersDeleted(folderIds: List<Long>, deleted: Boolean) {
        folderIds.forEach {
            setFolderDeleted(it, deleted)
        }
    }

    /**
     * Returns null when no folder matches.
     */
    @Query("SELECT * FROM folder WHERE userId = :userUuid AND folderServerId = :folderServerId")
    fun getFolder(userUuid: String, folderServerId: FolderServerId): Folder?

    @Query("SELECT * FROM folder WHERE userId = :userUuid AND folderType= :folderType LIMIT 1")
    fun getFolderByType(userUuid: String, folderType: FolderType): Folder?

    @Query("UPDATE folder SET unreadCount = 0 WHERE FolderId = :folderId")
    fun updateUnreadCount(folderId: Long)

    /**
     * Sets an absolute unread value, unlike the gap variant.
     */
    @Query("UPDATE folder SET unreadCount = :unreadCount WHERE FolderId = :folderId")
    fun updateUnreadCount(folderId: Long, unreadCount: Int)

    /**
     * Recounts unread mail as messages of this folder that are unseen, not deleted and not
     * toBeDeleted; nothing changes unless the folder's stored type equals folderType.
     */
    @Query("UPDATE folder SET unreadCount = (SELECT COUNT(mailId) FROM message WHERE folderId = :folderId AND seen = 0 AND deleted = 0 AND toBeDeleted = 0) WHERE FolderId = :folderId AND folderType = :folderType")
    fun updateUnreadCount(folderId: Long, folderType: FolderType)

    /**
     * Matches by server id and user; serverName is written into name and the name parameter into
     * displayName.
     */
    @Query("UPDATE folder set folderType = :folderType, name = :serverName, displayName = :name, parentName = :parentName where folderServerId = :serverName AND userId = :userId")
    fun updateFolder(userId: String, name: String, folderType: FolderType, serverName: String, parentName: String)

    /**
     * Sums unread counts over inbox folders of every user, not just one.
     */
    @Query("SELECT SUM(unreadCount) FROM folder WHERE folderType = :inboxType")
    fun getTotalUnreadInboxCount(inboxType: FolderType = FolderType.INBOX): Int

    /**
     * If the user has several folders of this type, Room returns the first row found.
     */
    @Query("SELECT folderServerId FROM folder WHERE folderType = :folderType AND userId = :userUuid")
    fun getServerIdByType(userUuid: String, folderType: FolderType): FolderServerId?

    @Query("SELECT folderId FROM folder WHERE folderType = :folderType AND userId = :userUuid")
    fun getIdByType(userUuid: String, folderType: FolderType): Long?

    @Query("SELECT folderServerId, folderType FROM folder WHERE folderId = :folderId")
    fun getFolderTypeServerId(folderId: Long): FolderTypeServerId?

    @Query("SELECT folderType FROM folder WHERE userId = :userUuid AND folderServerId = :folderServerId")
    fun getFolderType(userUuid: String, folderServerId: FolderServerId): FolderType?

    @Transaction
    @Query("SELECT * FROM folder WHERE folderType IN (:folderTypes) AND userId = :userUuid")
    fun getFolderByTypes(userUuid: String, folderTypes: List<FolderType>): List<Folder>
}
