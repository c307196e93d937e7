/*
 * Stores and reads mail rows in the messages table through Room. Single messages are found by
 * local id, by folder plus uid, by header message id or by part id. Folder lists skip deleted and
 * pending rows, can be filtered by unseen, flagged and attachment flags, and come either as capped
 * lists or as Flows that drop repeated emissions through equalsListMessagesThread. A move has two
 * steps: updateFolderIdToMove marks the row and puts it in the target folder, then submitMove
 * keeps the move or rollbackMove puts the row in a folder it is given. The default methods loop
 * over the single-row queries, and @Transaction makes each loop commit as one unit.
 */
package it.iol.mail.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import androidx.room.Update
import app.folder.FolderType
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.LocalMessageFlags
import it.iol.mail.data.source.local.database.entities.LocalMessagePendingBody
import it.iol.mail.data.source.local.database.entities.LocalMessageSync
import it.iol.mail.data.source.local.database.entities.MessageIdentifierRemote
import it.iol.mail.data.source.local.database.entities.MessageIdentifierType
import it.iol.mail.data.source.local.database.entities.MessageInfo
import it.iol.mail.data.source.local.database.entities.StructureLocalMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import java.util.Date

/**
 * Room implements the annotated abstract methods; the default methods only combine them, so every
 * change to a query's SQL also changes the default methods that call it.
 */
@Dao
interface MessageDao : BaseDao<LocalMessage> {

    /**
     * Room re-runs this query and emits again whenever any write touches the messages table, even
     * if the write changes a different row.
     */
    @Transaction
    @Query(
        ("SELECT * FROM messages "
                + "WHERE id = :id AND folderDbId = :folderId "
                + "LIMIT 1")
    )
    fun getMessageFlow(folderId: Long, id: Long): Flow<LocalMessage>

    /**
     * Drops emissions equal to the previous LocalMessage, so writes to other rows do not reach the
     * collector as a new value.
     */
    @Transaction
    fun getMessageFlowDistinctUntilChanged(folderId: Long, id: Long): Flow<LocalMessage> =
        getMessageFlow(folderId, id).distinctUntilChanged()

    /**
     * Returns null when no message points at that part; if several rows match, Room maps only the
     * first one.
     */
    @Query(
        ("SELECT * FROM messages "
                + "WHERE messagePartId= :messagePartId")
    )
    fun getMessage(messagePartId: Long): LocalMessage?

    @Query(
        ("SELECT * FROM messages "
                + "WHERE folderDbId= :folderId AND uid= :uid")
    )
    fun getMessage(folderId: Long, uid: Long): LocalMessage?

    @Query(
        ("SELECT * FROM messages "
                + "WHERE folderDbId= :folderId AND uid= :uid")
    )
    /**
     * Runs exactly the same SQL as getMessage(folderId, uid), with no condition on load state, so
     * it returns the row whether its body is loaded or not.
     */
    fun getMessageLoadedOrNot(folderId: Long, uid: Long): LocalMessage?

    @Query(
        ("SELECT * FROM messages "
                + "WHERE folderDbId= :folderId AND uid= :uid")
    )
    fun getMessageOnlyBody(folderId: Long, uid: Long): LocalMessage?

    @Query(
        ("SELECT * FROM messages "
                + "WHERE id= :messageId")
    )
    /**
     * Has no user or deleted condition, unlike the overload below, so it also returns rows that
     * are marked deleted.
     */
    fun getMessageFromId(messageId: Long): LocalMessage?

    // Messages already marked as deleted are not returned
    @Query(
        ("SELECT * FROM messages "
                + "WHERE userId= :userUuid "
                + "AND id= :messageId AND deleted = 0")
    )
    /**
     * Returns null both when the id is missing and when the row belongs to another userId.
     */
    fun getMessageFromId(messageId: Long, userUuid: String): LocalMessage?

    fun getMessageFromIds(userUuid: String, messageIds: List<Long>) =
        messageIds.mapNotNull { messageId ->
            getMessageFromId(messageId, userUuid)?.let { message -> message }
        }

    /**
     * Calls getMessageFromId once per id and drops the ids that have no row. For [5, 9, 12] with 9
     * missing, the result is two messages, so positions no longer line up with the input.
     */
    fun getMessageFromIds(messageIds: List<Long>) =
        messageIds.mapNotNull { messageId ->
            getMessageFromId(messageId)?.let { message -> message }
        }

    @Query(
        ("SELECT * FROM messages "
                + "WHERE folderDbId= :folderId AND id= :messageId")
    )
    /**
     * Returns null when the id exists but sits in another folder. The list wrapper after this
     * method keeps these nulls, so its result lines up index by index with messageIds.
     */
    fun getMessageInFolder(folderId: Long, messageId: Long): LocalMessage?

    fun getMessagesInFolder(folderId: Long, messageIds: List<Long>) =
        messageIds.map { messageId ->
            getMessageInFolder(folderId, messageId)
        }

    @Query(
        ("SELECT * FROM messages "
                + "WHERE folderDbId= :folderId AND messageId= :messageId")
    )
    /**
     * A null messageId is bound as SQL NULL, and `= NULL` is never true, so a null argument always
     * returns null.
     */
    fun getMessageFromMessageId(messageId: String?, folderId: Long): LocalMessage?

    @Query(
        ("SELECT * FROM messages "
                + "WHERE folderDbId= :folderId AND uid= :uid")
    )
    /**
     * Same query as getMessage(folderId, uid), but the parameters come in the reverse order (uid,
     * folderId).
     */
    fun getMessageFromUid(uid: Long, folderId: Long): LocalMessage?

    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT * FROM messages WHERE folderDbId= :folderId AND uid= :uid")
    fun getMessageForSearch(folderId: Long, uid: Long): LocalMessage?

    @Query(
        ("SELECT * FROM messages "
                + "WHERE folderDbId= :folderId AND uid= :uid")
    )
    /**
     * Room fills the LocalMessageFlags projection from the matching columns of SELECT *; the row
     * is chosen as in getMessage(folderId, uid).
     */
    fun getMessageFlags(folderId: Long, uid: Long): LocalMessageFlags?

    @Query(
        ("SELECT isHidden FROM messages "
                + "WHERE folderDbId= :folderId AND id= :id")
    )
    /**
     * The return type is a primitive Boolean, so a missing row cannot be told apart from a row
     * that is not hidden.
     */
    fun isMessageHidden(folderId: Long, id: Long): Boolean

    @Query(
        ("SELECT EXISTS (SELECT 1 FROM messages "
                + "WHERE folderDbId= :folderId AND uid= :uid)")
    )
    /**
     * EXISTS always yields exactly one 0 or 1 row, so the result is never absent: false means no
     * row with that folder and uid.
     */
    fun isMessagePresent(folderId: Long, uid: Long): Boolean

    /**
     * Each CASE makes a filter optional: when its flag is bound as 1 the condition applies,
     * otherwise it reduces to 1 (true). For example, unseen=true, favourite=false,
     * withAttachment=true keeps unseen messages with attachments, flagged or not.
     */
    @Query(
        ("SELECT *  FROM messages "
                + "WHERE folderDbId= :folderId "
                + "AND deleted = 0 "
                + "AND isMessagePending = 0 "
                + "AND CASE WHEN :unseen = 1 then flag_seen = 0 else 1 end "
                + "AND CASE WHEN :favourite = 1 then flag_flagged = 1 else 1 end "
                + "AND CASE WHEN :withAttachment = 1 then hasAttachments = 1 else 1 end "
                + "ORDER BY serverId LIMIT :windowSize")
    )
    /**
     * Returns at most windowSize rows, taken from the lowest serverId upward.
     */
    fun getLastMessagesNoThread(
        windowSize: Int, folderId: Long,
        unseen: Boolean, favourite: Boolean, withAttachment: Boolean
    ): List<LocalMessage?>

    @Query(
        ("SELECT * FROM messages"
                + " WHERE folderDbId= :folderId"
                + " AND deleted= 0"
                + " AND isMessagePending = 0"
                + "  AND CASE WHEN :unseen = 1 then flag_seen = 0 else 1 end "
                + " AND CASE WHEN :favourite = 1 then flag_flagged = 1 else 1 end "
                + " AND CASE WHEN :withAttachment = 1 then  hasAttachments = 1 else 1 end "
                + " ORDER BY serverId LIMIT :windowSize")
    )
    /**
     * Same conditions as getLastMessagesNoThread; favourite=true keeps only rows with flag_flagged
     * = 1.
     */
    fun getLastMessagesNoThreadFlag(
        windowSize: Int, folderId: Long,
        unseen: Boolean, favourite: Boolean, withAttachment: Boolean
    ): List<LocalMessage?>

    @Query(
        ("SELECT * FROM messages"
                + " WHERE folderDbId= :folderId"
                + " AND deleted= 0"
                + " AND isMessagePending = 0"
                + "  AND CASE WHEN :unseen = 1 then flag_seen = 0 else 1 end "
                + " AND CASE WHEN :favourite = 1 then flag_flagged = 0 else 1 end "
                + " AND CASE WHEN :withAttachment = 1 then  hasAttachments = 1 else 1 end "
                + " ORDER BY serverId LIMIT :windowSize")
    )
    /**
     * With favourite=true it keeps only rows with flag_flagged = 0, the opposite of the Flag
     * variant above. With unseen=true and favourite=true it returns unseen, unflagged messages.
     */
    fun getLastMessagesNoThreadNotFlag(
        windowSize: Int,
        folderId: Long,
        unseen: Boolean,
        favourite: Boolean,
        withAttachment: Boolean
    ): List<LocalMessage?>

    @Query(
        ("SELECT MAX(serverId) FROM messages "
                + "WHERE folderDbId= :folderId")
    )
    /**
     * Counts deleted and pending rows too. MAX over an empty folder yields NULL, which comes back
     * as null.
     */
    fun getLastUid(folderId: Long): Long?

    @Query(
        ("SELECT MAX(serverId) FROM messages "
                + "WHERE folderDbId= :folderId AND deleted= 0"
                + " AND isMessagePending = 0")
    )
    /**
     * Returns the highest serverId, like getLastUid, but ignores rows marked deleted or pending.
     */
    fun getMaxDateNotLoaded(folderId: Long): Long?

    @Query("SELECT * FROM messages WHERE folderDbId= :folderId")
    fun getMessages(folderId: Long): List<LocalMessage?>

    /**
     * Room expands the list into one bound placeholder per id, and only rows of that userId are
     * returned.
     */
    @Query("SELECT * FROM messages WHERE userId= :userUuid AND id in (:ids)")
    fun getMessages(userUuid: String, ids: List<Long?>?): List<LocalMessage?>

    /**
     * Counts deleted rows; only pending rows are excluded.
     */
    @Query("SELECT count(*) FROM messages WHERE folderDbId= :folderId AND isMessagePending = 0")
    fun getMessagesCount(folderId: Long): Int

    @Query(
        ("SELECT *  FROM messages "
                + "WHERE folderDbId= :folderId "
                + "AND deleted = 0 "
                + "AND isMessagePending = 0 "
                + "AND CASE WHEN :unseen = 1 then flag_seen = 0 else 1 end "
                + "AND CASE WHEN :favourite = 1 then flag_flagged = 1 else 1 end "
                + "AND CASE WHEN :withAttachment = 1 then hasAttachments = 1 else 1 end "
                + "ORDER BY serverId ")
    )
    /**
     * Same filters as getLastMessagesNoThread but with no LIMIT; the Flow emits the full folder
     * list again after every write to messages.
     */
    fun getMessagesNoThreadFlow(
        folderId: Long,
        unseen: Boolean,
        favourite: Boolean,
        withAttachment: Boolean
    ): Flow<List<LocalMessage?>>

    /**
     * filters is read by position: index 0 is unseen, 1 is favourite, 2 is withAttachment. A list
     * shorter than three throws IndexOutOfBoundsException, and extra entries are ignored.
     */
    fun getMessagesNoThreadFlowDistinctUntilChanged(
        folderId: Long,
        filters: List<Boolean>
    ): Flow<List<LocalMessage?>> =
        getMessagesNoThreadFlow(folderId, filters[0], filters[1], filters[2])
            .distinctUntilChanged { old, new -> equalsListMessagesThread(old, new) }

    @Query(
        ("SELECT *  FROM messages "
                + "WHERE folderDbId= :folderId "
                + "AND deleted = 0 "
                + "AND isMessagePending = 0 "
                + "ORDER BY serverId "
                + "LIMIT :chunkSize")
    )
    /**
     * Uses the folder, deleted and pending conditions only, with no filter flags, capped at
     * chunkSize rows in serverId order.
     */
    fun getMessagesNoThreadFirstChunkSize(folderId: Long, chunkSize: Int): Int

    /**
     * The row whose id equals messageNotificationId bypasses the three filters but must still be
     * in the folder and not deleted or pending. For example, with unseen=true, the notified
     * message still appears after it has been read.
     */
    @Query(
        ("SELECT *  FROM messages "
                + "WHERE folderDbId= :folderId "
                + "AND deleted = 0 "
                + "AND isMessagePending = 0 "
                + "AND (id = :messageNotificationId OR ("
                + "CASE WHEN :unseen = 1 then flag_seen = 0 else 1 end "
                + "AND CASE WHEN :favourite = 1 then flag_flagged = 1 else 1 end "
                + "AND CASE WHEN :withAttachment = 1 then hasAttachments = 1 else 1 end)) "
                + "ORDER BY serverId ")
    )
    /**
     * A null messageNotificationId makes `id = NULL` never true, so only the filters decide which
     * rows are kept.
     */
    fun getMessagesFlagNoThreadFlow(
        folderId: Long,
        unseen: Boolean,
        favourite: Boolean,
        withAttachment: Boolean,
        messageNotificationId: Long?
    ): Flow<List<LocalMessage?>>

    /**
     * Reads filters by the same index order as getMessagesNoThreadFlowDistinctUntilChanged.
     */
    fun getMessagesFlagNoThreadFlowDistinctUntilChanged(
        folderId: Long,
        filters: List<Boolean>,
        messageNotificationId: Long?
    ): Flow<List<LocalMessage?>> =
        getMessagesFlagNoThreadFlow(
            folderId,
            filters[0], filters[1], filters[2], messageNotificationId
        )
            .distinctUntilChanged { old, new -> equalsListMessagesThread(old, new) }

    @Query(
        ("SELECT *  FROM messages "
                + "WHERE folderDbId= :folderId "
                + "AND deleted = 0 "
                + "AND isMessagePending = 0 "
                + "AND flag_flagged = 1 "
                + "ORDER BY serverId "
                + "LIMIT :chunkSize")
    )
    /**
     * Same as getMessagesNoThreadFirstChunkSize, but restricted to flagged rows.
     */
    fun getMessagesFlagNoThreadFirstChunkSize(folderId: Long, chunkSize: Int): Int

    /**
     * Like getMessagesFlagNoThreadFlow, except favourite=true keeps unflagged rows; the notified
     * id still bypasses the filters.
     */
    @Query(
        ("SELECT *  FROM messages "
                + "WHERE folderDbId= :folderId "
                + "AND deleted = 0 "
                + "AND isMessagePending = 0 "
                + "AND (id = :messageNotificationId OR ("
                + "CASE WHEN :unseen = 1 then flag_seen = 0 else 1 end "
                + "AND CASE WHEN :favourite = 1 then flag_flagged = 0 else 1 end "
                + "AND CASE WHEN :withAttachment = 1 then hasAttachments = 1 else 1 end)) "
                + "ORDER BY serverId ")
    )
    fun getMessagesNotFlagNoThreadFlow(
        folderId: Long,
        unseen: Boolean,
        favourite: Boolean,
        withAttachment: Boolean,
        messageNotificationId: Long?
    ): Flow<List<LocalMessage?>>

    /**
     * Reads filters by index, so it needs at least three entries.
     */
    fun getMessagesNotFlagNoThreadFlowDistinctUntilChanged(
        folderId: Long,
        filters: List<Boolean>,
        messageNotificationId: Long?
    ): Flow<List<LocalMessage?>> =
        getMessagesNotFlagNoThreadFlow(
            folderId,
            filters[0], filters[1], filters[2], messageNotificationId
        )
            .distinctUntilChanged { old, new -> equalsListMessagesThread(old, new) }

    @Query(
        ("SELECT *  FROM messages "
                + "WHERE folderDbId= :folderId "
                + "AND deleted = 0 "
                + "AND isMessagePending = 0 "
                + "AND flag_flagged = 0 "
                + "ORDER BY serverId "
                + "LIMIT :chunkSize")
    )
    /**
     * Restricted to rows with flag_flagged = 0, capped at chunkSize rows.
     */
    fun getMessagesNotFlagNoThreadFirstChunkSize(folderId: Long, chunkSize: Int): Int

    @Query(
        ("SELECT * FROM messages "
                + "WHERE folderDbId = :folderId "
                + "AND isMessagePending = 0 "
                + "ORDER BY serverId ")
    )
    /**
     * Unlike the filtered lists, this keeps rows marked deleted; only pending rows are skipped.
     */
    fun getMessagesByFolder(folderId: Long): List<LocalMessage>

    @Transaction
    @Query(
        ("SELECT * FROM messages "
                + "WHERE folderDbId = :folderId "
                + "AND isMessagePending = 0 "
                + "ORDER BY serverId ")
    )
    /**
     * No distinct filter is applied, so collectors get a new list after every write to messages.
     */
    fun getMessagesByFolderFlow(folderId: Long): Flow<List<LocalMessage>>

    /**
     * Room matches each StructureLocalMessage to a messages row by primary key and writes only the
     * columns that class declares; rows whose key is missing are left alone.
     */
    @Transaction
    @Update(entity = LocalMessage::class)
    fun updateStructure(structures: List<StructureLocalMessage>)

    @Transaction
    @Query(
        ("UPDATE messages "
                + "SET serverId = :serverId "
                + "WHERE id = :id")
    )
    /**
     * Writes the serverId column; the uid column is left unchanged.
     */
    fun updateUid(id: Long, serverId: Long)

    @Transaction
    @Query(
        ("UPDATE messages "
                + "SET flag_seen = 0 "
                + "WHERE id = :id")
    )
    /**
     * Clears flag_seen only; the other flags are left as they are.
     */
    fun setUnseen(id: Long)

    @Query(
        ("UPDATE messages "
                + "SET flag_flagged = 1 "
                + "WHERE id = :id")
    )
    fun setFlagged(id: Long)

    /**
     * Puts the row in the destination folder at once and sets isMarkForDelete = 1. The row stays
     * in that state until submitMove or rollbackMove clears the mark.
     */
    @Query(
        ("UPDATE messages "
                + "SET isMarkForDelete = 1, "
                + "folderDbId = :folderId, "
                + "hasPreviousFolders = :hasPreviousFolders, "
                + "previousFolders = :previousFolders "
                + "WHERE id = :id")
    )
    /**
     * previousFolders is the already-serialized string; this query stores it without looking at
     * its contents.
     */
    fun updateFolderIdToMove(
        id: Long,
        folderId: Long,
        hasPreviousFolders: Boolean,
        previousFolders: String?
    )

    @Query(
        ("SELECT EXISTS (SELECT 1 FROM messages "
                + "WHERE id = :messageId)")
    )
    /**
     * Checks the local id only, so rows marked deleted count as existing.
     */
    fun exist(messageId: Long): Boolean

    /**
     * Changes the caller's list in place and returns the ids that have no row. For [1, 2, 3] with
     * row 2 gone, the list becomes [1, 3] and the result is [2]; removeAll also drops any
     * duplicates of a missing id.
     */
    fun removeDeletedMessages(messageIds: MutableList<Long>): List<Long> {
        // Runs one exist query per id; this default method is not annotated @Transaction, so the
        // checks are not grouped.
        val missingIds = messageIds.filter { messageId -> !exist(messageId) }
        messageIds.removeAll(missingIds)
        return missingIds
    }

    @Query(
        ("SELECT SUBJECT FROM messages "
                + "WHERE id = :messageId")
    )
    /**
     * Returns null both when the row is absent and when its subject is NULL.
     */
    fun getSubject(messageId: Long): String?

    @Query(
        ("UPDATE messages "
                + "SET deleted = :deleted "
                + "WHERE folderDbId = :folderId")
    )
    /**
     * Only flips the flag; the rows stay until deleteAllMessageDeleted or fixDBError removes rows
     * with deleted = 1.
     */
    fun setAllMessagesDeleted(folderId: Long, deleted: Boolean)

    @Query(
        ("UPDATE messages "
                + "SET deleted = :deleted "
                + "WHERE id = :messageId")
    )
    fun setMessageDeleted(messageId: Long, deleted: Boolean)

    @Transaction
    fun setMessagesDeleted(messageIds: List<Long>, deleted: Boolean) {
        for (messageId in messageIds) {
            setMessageDeleted(messageId, deleted)
        }
    }

    @Query(
        ("UPDATE messages "
                + "SET isMarkForDelete = 0, "
                + "folderDbId = :folderId "
                + "WHERE id = :id")
    )
    /**
     * Leaves previousFolders and hasPreviousFolders as they are; it only clears the mark and sets
     * the folder it is given.
     */
    fun rollbackMove(id: Long, folderId: Long)

    /**
     * Applies the single-row rollback to each id inside one transaction.
     */
    @Transaction
    fun rollbackMove(messageIds: List<Long>, folderId: Long) {
        for (messageId in messageIds) {
            rollbackMove(messageId, folderId)
        }
    }

    /**
     * Reads the message and rewrites it inside one transaction. For previousFolders [4, 7] it
     * stores [4] with hasPreviousFolders true; for [7] nothing remains, so it stores
     * createPreviousFolders(null) with the flag false.
     */
    @Transaction
    fun submitMove(messageId: Long, folderId: Long) {
        // A missing message gives null here, so the update below runs with no previous folders and
        // matches no row.
        val message = getMessageFromId(messageId)
        var previousFolders: List<Long>? = message?.previousFoldersList
        // Drops the most recent previous folder
        if (previousFolders?.lastOrNull() != null) {
            previousFolders = previousFolders?.dropLast(1)
        }
        // An empty list becomes null, so hasPreviousFolders is false and createPreviousFolders
        // gets null instead of an empty list.
        val remainingFolders = previousFolders?.takeIf { it.isNotEmpty() }
        submitMove(
            messageId,
            folderId,
            remainingFolders != null,
            LocalMessage.createPreviousFolders(remainingFolders)
        )
    }

    /**
     * Unlike rollbackMove, this also replaces the previous-folder columns with the values computed
     * by the caller.
     */
    @Query(
        ("UPDATE messages "
                + "SET isMarkForDelete = 0, "
                + "folderDbId = :folderId, "
                + "hasPreviousFolders = :hasPreviousFolders, "
                + "previousFolders = :previousFolders "
                + "WHERE id = :id")
    )
    fun submitMove(
        id: Long,
        folderId: Long,
        hasPreviousFolders: Boolean,
        previousFolders: String?
    )

    // Updated in chunks to stay below SQLite's limit of bound variables
    @Transaction
    fun updateAllHidden(messageIds: List<Long>) {
        // For 2000 ids this runs three UPDATEs with 900, 900 and 200 ids, all in one transaction.
        // Each one sets isHidden = 1 and deleted = 0 and leaves the folder unchanged.
        messageIds.chunked(900).forEach { ids ->
            updateHiddenFromIds(ids, true)
        }
    }

    /**
     * OR ABORT makes SQLite undo this statement's changes and raise an error when a constraint
     * fails. Besides hiding, the statement also clears deleted and moves the rows to folderId.
     */
    @Query(
        ("UPDATE OR ABORT messages "
                + "SET folderDbId = :folderId, "
                + "isHidden = :hidden, "
                + "deleted = 0 "
                + "WHERE id IN (:ids)")
    )
    fun updateAllHidden(ids: List<Long>, folderId: Long, hidden: Boolean)

    @Query(
        ("UPDATE OR ABORT messages "
                + "SET folderDbId = :folderId, "
                + "isHidden = :hidden, "
                + "deleted = 0 "
                + "WHERE id = :messageId")
    )
    fun updateHidden(messageId: Long, folderId: Long, hidden: Boolean)

    /**
     * Same as updateHidden, but the folder is not changed.
     */
    @Query(
        ("UPDATE OR ABORT messages "
                + "SET isHidden = :hidden, "
                + "deleted = 0 "
                + "WHERE id = :messageId")
    )
    fun updateHiddenFromId(messageId: Long, hidden: Boolean)

    @Query(
        ("UPDATE OR ABORT messages "
                + "SET isHidden = :hidden, "
                + "deleted = 0 "
                + "WHERE id IN (:ids)")
    )
    /**
     * The whole list is bound in one statement; updateAllHidden(messageIds) calls this in chunks
     * of 900.
     */
    fun updateHiddenFromIds(ids: List<Long>, hidden: Boolean)

    @Query(
        ("UPDATE messages "
                + "SET isHidden = 1 "
                + "WHERE folderDbId = :folderId")
    )
    /**
     * Hides every row of the folder, with no condition on its deleted, pending or loaded state.
     */
    fun hideLastMessages(folderId: Long)

    /**
     * A row matches when it is in the folder now or when folderId appears as text inside its
     * stored previousFolders string, so rows that were moved away can still be found by the old
     * folder.
     */
    @Query(
        (("SELECT serverId, folderDbId FROM messages "
                + "WHERE (folderDbId = :folderId OR previousFolders like '%'||:folderId||'%') "
                + "AND uid = :uid "
                + "AND deleted = 0"
                + " AND isMessagePending = 0"))
    )
    fun getLocalMessageBE(
        folderId: Long,
        uid: Long
    ): List<LocalMessageSync>

    @Query("DELETE FROM messages WHERE folderDbId= :folderId AND uid= :messageUid")
    fun deleteMessage(folderId: Long, messageUid: Long)

    @Query("DELETE FROM messages WHERE folderDbId= :folderId")
    fun deleteMessagesInFolder(folderId: Long)

    @Query(
        ("DELETE FROM messages "
                + "WHERE id = :id")
    )
    fun deleteMessageFromId(id: Long)

    /**
     * Finds the local folder rows through the folders table by user and server folder id. A null
     * argument is bound as NULL, which makes the comparison fail, so nothing is deleted.
     */
    @Query(
        ("DELETE FROM messages "
                + "WHERE folderDbId IN (SELECT id FROM folders WHERE userId = :userUuid AND folderId = :folderId) "
                + "AND deleted = 1")
    )
    fun deleteAllMessageDeleted(folderId: FolderServerId?, userUuid: String?)

    /**
     * Keeps the 75 rows with the highest serverId in the folder and, among the older rows, deletes
     * those not fully loaded (body, layout or headers missing) that are not marked deleted. For
     * serverIds 1 to 100 the cut-off is 26. The 75-row window counts deleted rows too. For an
     * empty folder MIN yields NULL, so nothing is deleted.
     */
    @Query(
        ("DELETE FROM messages "
                + "WHERE folderDbId = :folderId "
                + "AND serverId < (SELECT min(serverId) FROM "
                + "(SELECT * FROM messages "
                + "WHERE folderDbId = :folderId "
                + "ORDER BY serverId DESC "
                + "LIMIT 75)) "
                + "AND (isMessageLoaded = 0 or layoutStructure is null or headersLoaded = 0) AND deleted = 0")
    )
    fun deleteLastNotLoadedMessages(folderId: Long)

    @Query(
        ("DELETE FROM messages "
                + "WHERE deleted = 1 ")
    )
    /**
     * Removes rows with deleted = 1 in every folder of every user.
     */
    fun fixDBError()

    @Query(
        ("DELETE FROM messages ")
    )
    /**
     * Deletes only from messages; rows in the messageParts table are not touched here.
     */
    fun deleteAllMessages()

    @Query(
        ("SELECT messagePartId FROM messages "
                + "WHERE folderDbId = :folderId")
    )
    /**
     * Read these ids before the folder's messages are deleted, because once the rows are gone
     * their messagePartId values can no longer be found.
     */
    fun getAllMessagePartsFileForDelete(folderId: Long): List<Long?>

    @Query(
        ("SELECT messagePartId FROM messages "
                + "WHERE folderDbId = :folderId "
                + "AND uid = :uid")
    )
    fun getAllMessagePartsFileForDelete(folderId: Long, uid: Long): List<Long>

    @Query(
        ("SELECT messagePartId FROM messages "
                + "WHERE folderDbId IN (SELECT id FROM folders WHERE userId = :userUuid AND folderId = :serverId)")
    )
    /**
     * Resolves the folder through the folders table as deleteAllMessageDeleted does, so both calls
     * cover the same rows.
     */
    fun getAllMessagePartsFileForDelete(serverId: FolderServerId?, userUuid: String?): List<Long?>

    @Query(
        ("SELECT messagePartId FROM messages "
                + "WHERE userId = :userUuid")
    )
    /**
     * Returns the part ids of every message of the user, across all folders.
     */
    fun getAllMessagePartsFileForCheck(userUuid: String?): List<Long?>

    /** Rows of the user's folder type from startingDate on whose body is not downloaded yet. */
    @Query(
        "SELECT m.id, m.folder_id, m.uid, m.hidden, m.is_body_loaded, m.date, m.flags, m.read, m.flagged, " +
            "m.answered, m.forwarded, m.deleted, m.`references`, m.inReplyTo, m.attachment_not_inline_count, " +
            "m.to_move, m.message_size FROM messages AS m WHERE user_uuid = :userUuid AND folder_type = :folderType " +
            "AND date >= :startingDate AND is_body_loaded = 0 AND uid > 0 ORDER BY date DESC"
    )
    fun getPendingVirtualDownload(userUuid: String, folderType: String, startingDate: Long): List<LocalMessageSync>

    @Query(
        (("SELECT serverId, internalDate "
                + "FROM messages WHERE folderDbId = :folderId "
                + "AND internalDate <= :beforeDate AND internalDate >= :sinceDate"))
    )
    /**
     * Both bounds are inclusive. beforeDate is the upper bound and comes first, so with sinceDate
     * greater than beforeDate the result is empty.
     */
    fun getAllMessagesAndDate(folderId: Long, beforeDate: Long, sinceDate: Long):
            List<LocalMessageSync>

    @Query(
        (("SELECT internalDate FROM messages "
                + "WHERE isMarkForDelete = 0 "
                + "AND deleted = 0 AND folderDbId = :folderId "
                + "ORDER BY internalDate DESC LIMIT 1"))
    )
    /**
     * Skips rows marked for a move or marked deleted; null when no such row is left.
     */
    fun getLastDateMessage(folderId: Long): Date?

    @Query(
        (("SELECT internalDate FROM messages "
                + "WHERE serverId = :messageServerId "
                + "AND folderDbId = :folderId"))
    )
    fun getInternalDate(messageServerId: Long, folderId: Long): Date?

    @Query(
        ("SELECT serverId, folderDbId FROM messages "
                + "WHERE uid = :messageUid "
                + "AND folderDbId = :folderId")
    )
    /**
     * Returns null when the folder has no row with that uid.
     */
    fun getMessageServerId(
        folderId: Long,
        messageUid: Long
    ): MessageIdentifierRemote?

    @Query(
        (("SELECT serverId, folderDbId FROM messages "
                + "WHERE id = :messageId"))
    )
    fun getMessageServerId(messageId: Long): MessageIdentifierRemote?

    fun getMessagesServerId(folderId: Long, messageUids: List<Long>) =
        messageUids.mapNotNull { messageUid ->
            getMessageServerId(folderId, messageUid)?.let { it }
        }

    /**
     * Drops ids with no row, so the result can be shorter than messageIds.
     */
    fun getMessagesServerId(messageIds: List<Long>) =
        messageIds.mapNotNull { messageId ->
            getMessageServerId(messageId)?.let { messageIdentifier -> messageIdentifier }
        }

    /**
     * The inner join needs a matching folders row; a message whose folderDbId points to no folder
     * gives null.
     */
    @Query(
        (("SELECT folders.folderType as folderType, serverId, folderDbId, messages.id as messageId FROM messages "
                + "INNER JOIN folders on folders.id = folderDbId "
                + "WHERE messages.id = :messageId"))
    )
    fun getMessageIdentifierType(messageId: Long): MessageIdentifierType?

    fun getMessagesIdentifierType(messageIds: List<Long>) =
        messageIds.mapNotNull { messageId ->
            getMessageIdentifierType(messageId)?.let { messageIdentifier -> messageIdentifier }
        }

    @Query(
        """SELECT serverExtra, importantInfo, previewText, size, internalDate, inReplyTo, messageId, hasAttachments,
            unsubscribe, dateSendMessage, sender, 
            flag_seen, flag_flagged, flag_deleted, flag_answered, flag_draft, flag_user 
            FROM messages WHERE serverId = :messageServerId AND folderDbId = :folderId"""
    )
    fun getMessageInfo(messageServerId: Long, folderId: Long): MessageInfo?

    @Query(
        """SELECT messages.id as id, accounts.id as userId, accounts.authToken as authTokenUser, isMessageLoaded, 
                email, sent_sender, folderDbId, attachments, serverId, messagesToMove, messageId, 
                previousFolders, hasPreviousFolders, headersLoaded 
                FROM messages INNER JOIN accounts on accounts.id = messages.userId 
                WHERE messages.id = :messageId
            ORDER BY uid DESC LIMIT 1"""
    )
    /**
     * The inner join on accounts.id returns null when the message's userId has no account row; the
     * query projects columns of both tables into a User.
     */
    fun getUserFromId(messageId: Long): User?

    @Query(
        ("SELECT messages.messageId FROM messages "
                + "INNER JOIN folders on folders.id = messages.folderDbId "
                + "AND folders.id= :folderId "
                + "WHERE uid= :uid")
    )
    /**
     * The folder condition sits in the join, so only a row in that folder with the given uid is
     * returned.
     */
    fun getHeaderMessageIdFromUid(uid: String, folderId: Long): String?

    @Query(
        (("SELECT id || :separator || folderDbId FROM messages "
                + "WHERE isMessageLoaded = 1 AND internalDate < :timeInterval")
                + " ORDER BY id ASC")
    )
    /**
     * Each entry is "id + separator + folderDbId": id 42 in folder 7 with separator "_" gives
     * "42_7". Only loaded bodies older than timeInterval are included, in ascending id order.
     */
    fun getMessageForClearBodyCache(
        timeInterval: Long,
        separator: String?
    ): List<String>

    /**
     * Returns the new rowid; a conflicting key makes SQLite abort and Room throw, and the existing
     * row is left as it was.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(message: LocalMessage?): Long

    @Query(
        (("SELECT uid, headersLoaded, isMessagePending "
                + "FROM messages WHERE folderDbId = :folderId "
                + "AND internalDate >= :lastMessageDate"))
    )
    /**
     * The lower bound is inclusive, and deleted and pending rows are included along with their
     * headersLoaded and isMessagePending values.
     */
    fun getMessagesToCheckChunk(folderId: Long, lastMessageDate: Long): List<LocalMessageSync>

    @Query(
        (("SELECT uid "
                + "FROM messages WHERE folderDbId = :folderId "
                + "AND internalDate >= :lastMessageDate"))
    )
    fun getUidsToCheckChunk(folderId: Long, lastMessageDate: Long): List<Long>

    /**
     * True when both lists have the same size and each pair is equal by equals. Two empty lists
     * give an empty zip, takeIf turns it into null, and the elvis operator makes the result true.
     */
    fun equalsListMessages(old: List<LocalMessage>, new: List<LocalMessage>): Boolean {
        return if (old.size == new.size) {
            old.zip(new).takeIf { it.isNotEmpty() }?.all {
                it.first == it.second
            } ?: true
        } else {
            false
        }
    }

    /**
     * Same rule for nullable elements: two nulls in the same position count as equal. The list
     * Flows above pass this method to distinctUntilChanged.
     */
    fun equalsListMessagesThread(old: List<LocalMessage?>, new: List<LocalMessage?>): Boolean {
        return if (old.size == new.size) {
            old.zip(new).takeIf { it.isNotEmpty() }?.all {
                it.first == it.second
            } ?: true
        } else {
            false
        }
    }

    /**
     * Joins the user's sync_info rows whose folderId equals one of the two folder-type arguments,
     * then keeps live messages that are unseen, have attachments or are flagged. DISTINCT removes
     * the duplicates the join can produce, and higher ids come first.
     */
    @Query("SELECT DISTINCT messages.* FROM messages INNER JOIN (SELECT * FROM sync_info WHERE (userUuid = :userUuid AND folderId = :inboxFolderType) OR (userUuid = :userUuid AND folderId = :sentFolderType)) sy ON sy.folderId = messages.folderDbId WHERE deleted = 0 AND isMessagePending = 0  AND (messages.flag_seen = 0 OR messages.hasAttachments = 1 OR messages.flag_flagged = 1) ORDER BY messages.id DESC")
    fun getRecentContacts(
        userUuid: String?,
        inboxFolderType: FolderType?,
        sentFolderType: FolderType?
    ): Flow<List<LocalMessage?>>

    /**
     * Sets the count and the boolean in one statement; the caller must pass values that agree with
     * each other.
     */
    @Query("UPDATE messages SET attachments = :attachments, hasAttachments = :hasAttachments WHERE id = :id")
    fun updateAttachmentsNotInlineCount(
        id: Long,
        attachments: Int,
        hasAttachments: Boolean
    )

    @Query(
        (("SELECT id FROM messages WHERE isMessagePending = 0 "
                + "AND folderDbId = :folderId"))
    )
    /**
     * Returns the local id column, not serverId, for each non-pending row of the folder.
     */
    fun getMessageServerIds(folderId: Long): List<Long>

    @Query(
        (("SELECT "
                + "id, previewText, execute_at, folderDbId "
                + "FROM messages "
                + "WHERE isMarkForDelete = 0 "
                + "AND deleted = 0 AND folderDbId = :folderId "
                + "AND requireBodyDownloadType = :requireBodyDownloadType"
                + " ORDER BY internalDate DESC"))
    )
    /**
     * When no type is given, the default NONE is used. Rows marked for a move or deleted are
     * skipped, and the newest come first.
     */
    fun getAllPendingBodies(
        folderId: Long,
        requireBodyDownloadType: LocalMessage.DownloadSizeType = LocalMessage.DownloadSizeType.NONE
    ): List<LocalMessagePendingBody>
}
