/*
 * Holds one row that Room fills from a query: a single message's columns plus thread-level columns
 * such as threadCount, messageCount, messageIds and the new* flags. toLocalMessage turns the row
 * into a LocalMessage by passing the arguments in order. It does not pass read, flagged,
 * hasPriority, hasAttachment, threadCount or the listMessageIds property, and it passes messageIds
 * as listMessageIds and messageCount as unused_1. The folder type is stored as a String and is
 * converted through a new Converters instance on each call. equals and hashCode work on property
 * contents, so two rows loaded separately with the same values count as equal and can be used in
 * sets, maps or list diffing.
 */
package it.iol.mail.data.source.local.database.entities

import androidx.room.ColumnInfo
import it.iol.mail.data.source.local.database.Converters
import java.util.Date

class LocalMessageThread(
    @ColumnInfo var id: Long,
    @ColumnInfo var folderId: Long,
    @ColumnInfo var uid: Long,
    @ColumnInfo var remoteMessageId: String?,
    @ColumnInfo val mySubject: String?,
    @ColumnInfo val date: Date?,
    @ColumnInfo var flags: String?,
    @ColumnInfo var empty: Boolean,
    @ColumnInfo var read: Boolean,
    @ColumnInfo var flagged: Boolean,
    @ColumnInfo var answered: Boolean,
    @ColumnInfo var forwarded: Boolean,
    @ColumnInfo var deleted: Boolean,
    @ColumnInfo val sender: String,
    @ColumnInfo val senderList: String,
    @ColumnInfo val toList: String,
    @ColumnInfo val ccList: String,
    @ColumnInfo val bccList: String,
    @ColumnInfo val replyToList: String,
    @ColumnInfo var header: ByteArray?,
    @ColumnInfo val attachmentCount: Int,
    @ColumnInfo val attachmentNotInlineCount: Int,
    @ColumnInfo val myMimeType: String,
    @ColumnInfo var preview: String,
    @ColumnInfo var messagePartId: Long,
    @ColumnInfo var previewType: String,
    @ColumnInfo val importance: String?,
    @ColumnInfo val xPriority: String?,
    @ColumnInfo var hasPriority: Boolean,
    @ColumnInfo val userUuid: String,
    @ColumnInfo var hidden: Boolean,
    @ColumnInfo val hasAttachment: Boolean,
    @ColumnInfo var smartboxTag: String?,
    @ColumnInfo var isDispositionNotificationRequired: Boolean,
    @ColumnInfo var dispositionNotificationRecipient: String?,
    @ColumnInfo var messageSize: Long,
    @ColumnInfo var myReferences: String,
    @ColumnInfo var myInReplyTo: String,
    @ColumnInfo var folderName: String?,
    @ColumnInfo var folderType: String?,
    @ColumnInfo var threadCount: Int,
    @ColumnInfo var listMessageIds: String,
    @ColumnInfo var searchResultType: Int,
    @ColumnInfo var isBodyLoaded: Boolean,
    @ColumnInfo var showInSearch: Boolean,
    @ColumnInfo var isOnlyBodySearch: Boolean,
    @ColumnInfo var toMove: Boolean,
    @ColumnInfo var messageCount: Int,
    @ColumnInfo var messageIds: String,
    @ColumnInfo var newRead: Boolean,
    @ColumnInfo var newFlagged: Boolean,
    @ColumnInfo var newHasAttachment: Boolean,
    @ColumnInfo var newHasPriority: Boolean,
) {
    /** Builds a message from this thread row, using the thread-wide flags (newRead, newFlagged, ...). */
    fun toLocalMessage() =
        LocalMessage(
            folderId,
            uid,
            remoteMessageId,
            mySubject,
            date,
            flags,
            empty,
            newRead,
            newFlagged,
            answered,
            forwarded,
            deleted,
            sender,
            senderList,
            toList,
            ccList,
            bccList,
            replyToList,
            header,
            attachmentCount,
            attachmentNotInlineCount,
            myMimeType,
            preview,
            messagePartId,
            previewType,
            importance,
            xPriority,
            newHasPriority,
            userUuid,
            hidden,
            newHasAttachment,
            smartboxTag,
            isDispositionNotificationRequired,
            dispositionNotificationRecipient,
            messageSize,
            myReferences,
            myInReplyTo,
            folderName = folderName,
            folderType = Converters().toFolderType(folderType),
            unused_1 = messageCount,
            listMessageIds = messageIds,
            unused_3 = searchResultType,
            isBodyLoaded = isBodyLoaded,
            unused_4 = showInSearch,
            unused_5 = isOnlyBodySearch,
            toMove = toMove,
        ).also {
            // id is not among the constructor arguments, so it is set on the finished object.
            // Without this step the returned message would not carry this row's id, and later
            // lookups or updates keyed on that id would not find it.
            it.id = id
        }

    // Compares properties one at a time in declaration order and returns false at the first
    // mismatch. Any property added to the class has to be added here and in hashCode to take part
    // in equality.
    override fun equals(other: Any?): Boolean {
        // Same reference: equal at once, which skips the long comparison chain.
        if (this === other) return true
        // If other is null, other?.javaClass is null and the result is false. A subclass instance
        // is never equal to a plain LocalMessageThread, because the classes must match exactly.
        if (javaClass != other?.javaClass) return false

        // The javaClass check above guarantees this cast succeeds. It smart-casts other, so its
        // properties can be read below.
        other as LocalMessageThread

        if (id != other.id) return false
        if (folderId != other.folderId) return false
        if (uid != other.uid) return false
        if (remoteMessageId != other.remoteMessageId) return false
        if (mySubject != other.mySubject) return false
        if (date != other.date) return false
        if (flags != other.flags) return false
        if (empty != other.empty) return false
        if (read != other.read) return false
        if (flagged != other.flagged) return false
        if (answered != other.answered) return false
        if (forwarded != other.forwarded) return false
        if (deleted != other.deleted) return false
        if (sender != other.sender) return false
        if (senderList != other.senderList) return false
        if (toList != other.toList) return false
        if (ccList != other.ccList) return false
        if (bccList != other.bccList) return false
        if (replyToList != other.replyToList) return false
        // ByteArray uses reference equality with != and ==, so header bytes are compared with
        // contentEquals instead. For example, two separate arrays holding bytes 1 and 2 count as
        // equal. Both null counts as equal; exactly one null does not.
        if (header != null) {
            if (other.header == null) return false
            // Inside this branch, header is smart-cast to non-null, and other.header was checked
            // just above, so contentEquals compares two real arrays.
            if (!header.contentEquals(other.header)) return false
        } else if (other.header != null) return false
        if (attachmentCount != other.attachmentCount) return false
        if (attachmentNotInlineCount != other.attachmentNotInlineCount) return false
        if (myMimeType != other.myMimeType) return false
        if (preview != other.preview) return false
        if (messagePartId != other.messagePartId) return false
        if (previewType != other.previewType) return false
        if (importance != other.importance) return false
        if (xPriority != other.xPriority) return false
        if (hasPriority != other.hasPriority) return false
        if (userUuid != other.userUuid) return false
        if (hidden != other.hidden) return false
        if (hasAttachment != other.hasAttachment) return false
        if (smartboxTag != other.smartboxTag) return false
        if (isDispositionNotificationRequired != other.isDispositionNotificationRequired) return false
        if (dispositionNotificationRecipient != other.dispositionNotificationRecipient) return false
        if (messageSize != other.messageSize) return false
        if (myReferences != other.myReferences) return false
        if (myInReplyTo != other.myInReplyTo) return false
        if (folderName != other.folderName) return false
        // folderType is compared as its raw stored String, not as the value Converters produces in
        // toLocalMessage.
        if (folderType != other.folderType) return false
        if (threadCount != other.threadCount) return false
        if (listMessageIds != other.listMessageIds) return false
        if (searchResultType != other.searchResultType) return false
        if (isBodyLoaded != other.isBodyLoaded) return false
        if (showInSearch != other.showInSearch) return false
        if (toMove != other.toMove) return false
        if (messageCount != other.messageCount) return false
        if (messageIds != other.messageIds) return false
        // The new* flags are compared separately from read, flagged, hasAttachment and
        // hasPriority. Two rows that agree on one set but differ on the other are not equal.
        if (newRead != other.newRead) return false
        if (newFlagged != other.newFlagged) return false
        if (newHasAttachment != other.newHasAttachment) return false
        if (newHasPriority != other.newHasPriority) return false

        return true
    }

    // Folds the same properties that equals compares into one Int, multiplying by 31 at each step.
    // Objects that equals calls equal therefore always produce the same hash. The multiplications
    // can overflow, which is harmless: Kotlin Int arithmetic wraps, and only consistency matters.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + folderId.hashCode()
        result = 31 * result + uid.hashCode()
        // A null nullable property contributes 0. This keeps rows with null fields hashable and
        // matches equals, which treats two nulls as equal.
        result = 31 * result + (remoteMessageId?.hashCode() ?: 0)
        result = 31 * result + (mySubject?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (flags?.hashCode() ?: 0)
        result = 31 * result + empty.hashCode()
        result = 31 * result + read.hashCode()
        result = 31 * result + flagged.hashCode()
        result = 31 * result + answered.hashCode()
        result = 31 * result + forwarded.hashCode()
        result = 31 * result + deleted.hashCode()
        result = 31 * result + sender.hashCode()
        result = 31 * result + senderList.hashCode()
        result = 31 * result + toList.hashCode()
        result = 31 * result + ccList.hashCode()
        result = 31 * result + bccList.hashCode()
        result = 31 * result + replyToList.hashCode()
        // contentHashCode hashes the header bytes, in step with the contentEquals check in equals.
        // Using the array's own hashCode would give different hashes to equal rows.
        result = 31 * result + (header?.contentHashCode() ?: 0)
        // An Int is added directly, since its hash is its own value. For example, result 10 with
        // attachmentCount 3 becomes 31 * 10 + 3 = 313.
        result = 31 * result + attachmentCount
        result = 31 * result + attachmentNotInlineCount
        result = 31 * result + myMimeType.hashCode()
        result = 31 * result + preview.hashCode()
        result = 31 * result + messagePartId.hashCode()
        result = 31 * result + previewType.hashCode()
        result = 31 * result + (importance?.hashCode() ?: 0)
        result = 31 * result + (xPriority?.hashCode() ?: 0)
        result = 31 * result + hasPriority.hashCode()
        result = 31 * result + userUuid.hashCode()
        result = 31 * result + hidden.hashCode()
        result = 31 * result + hasAttachment.hashCode()
        result = 31 * result + (smartboxTag?.hashCode() ?: 0)
        result = 31 * result + isDispositionNotificationRequired.hashCode()
        result = 31 * result + (dispositionNotificationRecipient?.hashCode() ?: 0)
        result = 31 * result + messageSize.hashCode()
        result = 31 * result + myReferences.hashCode()
        result = 31 * result + myInReplyTo.hashCode()
        result = 31 * result + (folderName?.hashCode() ?: 0)
        result = 31 * result + (folderType?.hashCode() ?: 0)
        // threadCount is part of the hash even though toLocalMessage never passes it on. A row's
        // hash changes when only the thread size changes.
        result = 31 * result + threadCount
        result = 31 * result + listMessageIds.hashCode()
        result = 31 * result + searchResultType
        result = 31 * result + isBodyLoaded.hashCode()
        result = 31 * result + showInSearch.hashCode()
        result = 31 * result + toMove.hashCode()
        // messageCount and messageIds take part in both hash and equality. Two rows for the same
        // message with different thread membership are neither equal nor hashed alike.
        result = 31 * result + messageCount
        result = 31 * result + messageIds.hashCode()
        result = 31 * result + newRead.hashCode()
        result = 31 * result + newFlagged.hashCode()
        result = 31 * result + newHasAttachment.hashCode()
        result = 31 * result + newHasPriority.hashCode()
        // Changing a var property after an instance has been put into a hash-based collection
        // changes this value. The instance then cannot be found by lookup in that collection.
        return result
    }
}
