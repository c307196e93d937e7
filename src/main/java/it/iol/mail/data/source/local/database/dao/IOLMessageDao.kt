/*
 * Room access to the message table, keyed both by the local mailId and by folderId plus server
 * uid. It also covers raw-query reads and thread bookkeeping through threadRootMessageId and
 * threadEnable. Deletion is soft, through the toBeDeleted and deleted flags, and later queries
 * purge the flagged rows. Several helpers call a single-row query once per id and drop misses, so
 * they can return fewer items than ids.
 */
package it.iol.mail.data.source.local.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery

import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.IOLMessagePendingBody
import it.iol.mail.data.source.local.database.entities.MessageIdentifierRemote
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId

import kotlinx.coroutines.flow.Flow

@Dao
interface IOLMessageDao : BaseDao<IOLMessage> {

    /**
     * Returns null when the folder has no message with this uid.
     */
    @Query("SELECT * FROM message WHERE folderId = :folderId AND uid = :uid LIMIT 1")
    fun getMessage(folderId: Long, uid: Long): IOLMessage?

    @Query("SELECT * FROM message WHERE uid NOT LIKE  'LOCAL_%' AND folderId = :folderId AND uid = :uid LIMIT 1")
    fun getIolMessageWithoutHeaders(folderId: Long, uid: Long): IOLMessage?

    @Query("SELECT MAX(uid) FROM message WHERE folderId = :folderId")
    fun getLastUid(folderId: Long): Long?

    @Query("SELECT * FROM user INNER JOIN identity USING(userId) INNER JOIN message USING (userId) WHERE mailId = :messageId")
    fun getUserFromId(messageId: Long): User?

    @Query("SELECT * FROM message WHERE folderId = :folderId ORDER BY date DESC")
    fun getMessagesByFolder(folderId: Long): List<IOLMessage>

    /**
     * Returns null when no message has this local id.
     */
    @Query("SELECT * FROM message WHERE mailId = :messageId LIMIT 1")
    fun getMessageFromId(messageId: Long): IOLMessage?

    @Query("SELECT virtualSourceMessage FROM message WHERE mailId = :messageId LIMIT 1")
    fun getMessageServerId(messageId: Long): MessageIdentifierRemote?

    @Query("SELECT * FROM message WHERE mailId = :messageId AND userId = :userUuid LIMIT 1")
    fun getMessageFromId(userUuid: String, messageId: Long): IOLMessage?

    @Query("SELECT date FROM message WHERE folderId = :folderId AND toBeDeleted = 0 AND deleted = 0 ORDER BY date DESC LIMIT 1")
    fun getMaxDateNotLoaded(folderId: Long): Long?

    @Query("SELECT * FROM message WHERE folderId = :folderId AND date <= :beforeDate AND date >= :sinceDate ORDER BY date DESC")
    fun getAllMessagesAndDate(folderId: Long, beforeDate: Long, sinceDate: Long): List<IOLMessage>

    /**
     * Room cannot verify raw SQL at compile time, so the query must select the columns IOLMessage
     * needs; the list is read once.
     */
    @Transaction
    @RawQuery
    fun getMessagesByRawQuery(query: SupportSQLiteQuery): List<IOLMessage>

    /**
     * observedEntities makes the flow re-run the raw query whenever the message table changes.
     */
    @Transaction
    @RawQuery(observedEntities = [IOLMessage::class])
    fun getMessagesByRawQueryFlow(query: SupportSQLiteQuery): Flow<List<IOLMessage>>

    /**
     * Returns a plain list read once per call; the query must produce IOLMessage columns.
     */
    @Transaction
    @RawQuery(observedEntities = [IOLMessage::class])
    fun getMessagesFromVirtual(query: SupportSQLiteQuery): List<IOLMessage>

    /**
     * Emits again whenever the message table changes, sorted newest first.
     */
    @Query("SELECT * FROM message WHERE folderId = :folderId ORDER BY date DESC")
    fun getMessagesByFolderFlow(folderId: Long): Flow<List<IOLMessage>>

    /**
     * Filters only on toBeDeleted; rows with deleted set still appear.
     */
    @Query("SELECT * FROM message WHERE folderId = :folderId AND toBeDeleted = 0 ORDER BY date DESC")
    fun getMessagesByFolderNotDeletedThreadEnable(folderId: Long): List<IOLMessage>

    /**
     * Filters only on deleted; rows just marked toBeDeleted still appear.
     */
    @Query("SELECT * FROM message WHERE folderId = :folderId AND deleted = 0 ORDER BY date DESC")
    fun getMessagesByFolderNotDeleted(folderId: Long): List<IOLMessage>

    /**
     * Keeps only rows with threadEnable set, whatever their deletion flags.
     */
    @Query("SELECT * FROM message WHERE folderId = :folderId AND threadEnable = 1 ORDER BY date DESC")
    fun getMessagesByFolderThreadEnable(folderId: Long): List<IOLMessage>

    /**
     * Returns only messages linked to a thread through thread_relation; a message with several
     * relations appears once per relation.
     */
    @Transaction
    @Query("Select message.* from IOLThread Join thread_relation on IOLThread.threadId = thread_relation.threadId Join message on thread_relation.mailId = message.mailId where message.folderId= :folderId")
    fun getMessagesFromThreadByFolder(folderId: Long): List<IOLMessage>


    /**
     * Returns null when the folder has no message with this messageId.
     */
    @Query("SELECT * FROM message WHERE folderId = :folderId AND messageId = :messageId LIMIT 1")
    fun getMessageFromMessageId(folderId: Long, messageId: String): IOLMessage?

    @Query("SELECT * FROM message WHERE userId = :userUuid AND messageId = :messageId")
    fun getMessagesFromMessageId(messageId: String, userUuid: String): List<IOLMessage>

    /**
     * Compares the threadId column with the given root message id, for this user only.
     */
    @Query("SELECT * FROM message WHERE userId = :userUuid AND threadId = :threadRootMessageId")
    fun getMessagesFromThread(threadRootMessageId: String, userUuid: String): List<IOLMessage>

    /**
     * Finds the user's referenced messages that have no thread root yet and are either
     * thread-enabled or pending deletion.
     */
    @Transaction
    @Query(
        "SELECT * FROM message " +
                "WHERE userId = :userUuid AND threadRootMessageId IS NULL AND messageId in (:references) AND  (threadEnable = 1 OR toBeDeleted=1 )"
    )
    fun getThreadMessagesNotYetUpdated(
        references: List<String>, userUuid: String
    ): List<IOLMessage>

    /**
     * Clears the thread root of rows whose messageId equals the given value, detaching them from
     * their thread.
     */
    @Transaction
    @Query(
        "UPDATE message " +
                "SET threadRootMessageId = NULL " +
                "WHERE messageId = :messageId"
    )
    fun removeMessageFromThread(messageId: Long)

    /**
     * Gives every referenced message of the user the same flag and root; a null root leaves them
     * without a thread.
     */
    @Query(
        "UPDATE message " +
                "SET threadEnable = :threadEnable, threadRootMessageId= :threadRootMessageId " +
                "WHERE userId = :userId AND messageId in (:references)"
    )
    fun updateMessageFromThread(
        threadEnable: Boolean,
        threadRootMessageId: String?,
        references: List<String>,
        userId: String
    )

    /**
     * Runs one query per id and skips ids with no message, keeping input order.
     */
    fun getMessageFromIds(messageIds: List<Long>): List<IOLMessage> =
        messageIds.mapNotNull { getMessageFromId(it) }

    /**
     * Collects virtualSourceMessage per id and skips ids with no row or a null value.
     */
    fun getMessagesServerId(messageIds: List<Long>): List<MessageIdentifierRemote> =
        messageIds.mapNotNull { getMessageServerId(it) }

    /**
     * Emits again on message table changes, with results ordered by date rather than by input
     * order.
     */
    @Query("SELECT * FROM message WHERE mailId in (:messageIds) ORDER BY date DESC")
    fun getMessageFromIdList(messageIds: List<Long>): Flow<List<IOLMessage>>

    /**
     * Same per-id lookup, also restricted to this user, so other users' ids are dropped.
     */
    fun getMessageFromIds(userUuid: String, messageIds: List<Long>): List<IOLMessage> =
        messageIds.mapNotNull { getMessageFromId(userUuid, it) }

    /**
     * Single query, re-emitted on table changes and sorted newest first.
     */
    @Query("SELECT * FROM message WHERE userId == :userUuid and mailId in (:messageIds) ORDER BY date DESC")
    fun getMessageFromIdsFlow(messageIds: List<Long>, userUuid: String): Flow<List<IOLMessage>>

    @Query("UPDATE message SET uid = :uid WHERE mailId = :messageId")
    fun updateUid(messageId: Long, uid: Long)

    @Query("UPDATE message SET preview = :preview WHERE mailId = :messageId")
    fun updatePreview(messageId: Long, preview: String)

    @Query("UPDATE message SET hasAttachment = :hasAttachment WHERE mailId = :messageId")
    fun updateHasAttachment(messageId: Long, hasAttachment: Boolean)

    /**
     * Moving and flagging share one transaction, so the message is never moved without its flag,
     * or flagged without being moved.
     */
    @Transaction
    fun moveMessageAndToBeDeleted(messageId: Long, folderId: Long, toBeDeleted: Boolean) {
        moveMessage(messageId, folderId)
        setMessageToBeDeleted(messageId, toBeDeleted)
    }

    /**
     * Runs one UPDATE per id inside a single transaction, so all the flags change together.
     */
    @Transaction
    fun setMessagesToBeDeleted(messageIds: List<Long>, toBeDeleted: Boolean) {
        messageIds.forEach {
            setMessageToBeDeleted(it, toBeDeleted)
        }
    }

    /**
     * A null flags value is stored as NULL.
     */
    @Query("UPDATE message SET flags = :flags WHERE mailId = :messageId")
    fun updateFlags(messageId: Long, flags: String?)


    /**
     * Deletes by local id; deleteMessage deletes by folder and server uid.
     */
    @Query("DELETE FROM message WHERE mailId = :messageId")
    fun deleteMessageFromId(messageId: Long)

    @Query("DELETE FROM message WHERE folderId = :folderId AND uid = :uid")
    fun deleteMessage(folderId: Long, uid: Long)

    @Query("DELETE FROM message WHERE folderId = :folderId")
    fun deleteMessagesInFolder(folderId: Long)


    /**
     * Selects localPath of parts belonging to the user's messages whose type matches LIKE
     * 'LOCAL_%', where an underscore matches any single character.
     */
    @Query(
        "SELECT localPath FROM messagepart " +
                "INNER JOIN messagepart_message USING (messagePartId) " +
                "INNER JOIN message USING (messageId) INNER JOIN folder USING (folderId) " +
                "WHERE userId = :userUuid AND type LIKE 'LOCAL_%'"
    )
    fun getAllMessagePartsFileForCheck(userUuid: String): List<Long>

    /**
     * Returns the mailIds of messages marked deleted in the user's folder with this server id.
     */
    @Query("SELECT mailId FROM folder INNER JOIN message USING (folderId) WHERE folderServerId = :serverId AND userId = :userUuid AND deleted = 1")
    fun getAllMessagePartsFileForDelete(serverId: FolderServerId, userUuid: String): List<Long>

    /**
     * Selects localPath of parts of this folder whose localPath matches LIKE 'LOCAL_%'.
     */
    @Query("SELECT localPath FROM messagepart INNER JOIN messagepart_message USING (messagePartId) INNER JOIN message USING (messageId) WHERE folderId = :folderId AND localPath LIKE 'LOCAL_%' ")
    fun getAllMessagePartsFileForDelete(folderId: Long): List<Long>

    /**
     * Purges the same rows the serverId overload of getAllMessagePartsFileForDelete lists, so read
     * that list first if the ids are needed.
     */
    @Query("DELETE FROM message WHERE mailId IN (SELECT mailId FROM folder INNER JOIN message USING (folderId) WHERE folderServerId = :serverId AND userId = :userId AND deleted = 1)")
    fun deleteAllMessageDeleted(serverId: FolderServerId, userId: String)

    /**
     * Sets the deleted flag on every message of the folder at once.
     */
    @Query("UPDATE message SET deleted = :deleted WHERE folderId = :folderId")
    fun setAllMessagesDeleted(folderId: Long, deleted: Boolean)

    /**
     * Removes the messages of every user and folder.
     */
    @Query("DELETE FROM message")
    fun deleteAllMessages()

    /**
     * Only flags the row; it stays until a delete query removes it.
     */
    @Query("UPDATE message SET toBeDeleted = :toBeDeleted WHERE mailId = :messageId")
    fun setMessageToBeDeleted(messageId: Long, toBeDeleted: Boolean)

    @Query("UPDATE message SET hasAttachmentsNotInline = :hasAttachmentNotInline WHERE mailId = :folderId")
    fun updateAttachmentsNotInlineCount(folderId: Long, hasAttachmentNotInline: Boolean)


    /**
     * Changes only folderId; uid and the other columns are kept.
     */
    @Query("UPDATE message Set folderId = :folderId WHERE mailId = :messageId")
    fun moveMessage(messageId: Long, folderId: Long)

    /**
     * Returns rows with a pending operation, read into IOLMessagePendingBody.
     */
    @Query("SELECT * FROM message WHERE folderId = :folderId AND pendingOperationId NOT NULL")
    fun getAllPendingBodies(folderId: Long): List<IOLMessagePendingBody>

    /**
     * Each flag is matched exactly, so false selects the rows without that flag instead of
     * ignoring that filter. The list-based helper below needs at least three elements.
     */
    @Query("SELECT * FROM message WHERE userId == :user_uuid AND read != :unseen AND starred == :favourite AND attachmentsNotInlineCount == :withAttachment ORDER BY date DESC")
    fun getVirtualMessagesNoThreadFlow(
        unseen: Boolean,
        favourite: Boolean,
        withAttachment: Boolean,
        user_uuid: String
    ): List<IOLMessage>

    // filters holds the unseen, favourite and withAttachment flags in this order
    fun getVirtualMessagesNoThreadFlowDistinctUntilChanged(
        filters: List<Boolean>,
        user: User
    ): List<IOLMessage> =
        getVirtualMessagesNoThreadFlow(filters[0], filters[1], filters[2], user.uuid)

    /**
     * Each flag is matched exactly, so unseen true selects seen = 0; when dates tie, uid breaks
     * the tie from high to low.
     */
    @Transaction
    @Query("SELECT * FROM message WHERE folderId = :folderId AND seen != :unseen  AND flagged = :favourite AND attachmentsNotInlineCount = :withAttachment ORDER BY date DESC, uid DESC")
    fun getMessagesNoThreadFlow(
        folderId: Long,
        unseen: Boolean,
        favourite: Boolean,
        withAttachment: Boolean
    ): List<IOLMessage>

    // filters holds the unseen, favourite and withAttachment flags in this order
    fun getMessagesNoThreadFlowDistinctUntilChanged(
        folderId: Long,
        filters: List<Boolean>
    ): List<IOLMessage> =
        getMessagesNoThreadFlow(folderId, filters[0], filters[1], filters[2])

    /**
     * The uids are passed as strings and compared with the uid column.
     */
    @Query("SELECT * FROM message WHERE folderId = :folderId AND uid IN (:messageUids) ORDER BY date DESC")
    fun getMessagesFromFolderIdAndUids(
        folderId: Long,
        messageUids: List<String>
    ): List<IOLMessage>

    /**
     * Looks up each uid separately after toLong, which throws on a non-numeric string; missing
     * messages are dropped.
     */
    @Transaction
    fun searchV2FilterExistingMessages(
        folderId: Long,
        uidsNotExist: List<String>
    ): List<IOLMessage> =
        uidsNotExist.map {
            getMessage(folderId, it.toLong())
        }
            .mapNotNull { it }
            .toList()


    /**
     * Returns true only for lists of the same size whose elements are equal position by position
     * under IOLMessage equals.
     */
    fun equalsListMessagesThread(old: List<IOLMessage>, new: List<IOLMessage>): Boolean =
        if (old.size != new.size) {
            false
        } else {
            old.zip(new).all {
                it.first == it.second
            }
        }
}
