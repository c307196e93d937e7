/*
 * Holds one row of a Room query that returns a message's columns together with extra columns such
 * as name, type, threadCount and the search flags, and turns that row into a LocalMessage.
 * toLocalMessage is the only way out: it copies the fields by position, converts type into a
 * folder type, and sets id after construction. equals and hashCode walk the same fields in the
 * same order and treat header by content, so a field added to one must be added to the other to
 * keep equal rows hashing alike.
 */
package it.iol.mail.data.source.local.database.entities

import androidx.room.ColumnInfo
import it.iol.mail.data.source.local.database.Converters
import java.util.Date

class LocalMessageVirtual(
    @ColumnInfo var id: Long,
    @ColumnInfo var folderId: Long,
    @ColumnInfo var uid: Long,
    @ColumnInfo var remoteMessageId: String?,
    @ColumnInfo val mySubject: String?,
    @ColumnInfo val date: Date,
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
    @ColumnInfo val preview: String,
    @ColumnInfo val messagePartId: Long,
    @ColumnInfo val previewType: String,
    @ColumnInfo val importance: String?,
    @ColumnInfo val xPriority: String?,
    @ColumnInfo var hasPriority: Boolean,
    @ColumnInfo val userUuid: String,
    @ColumnInfo val hidden: Boolean,
    @ColumnInfo val smartboxTag: String?,
    @ColumnInfo val hasAttachment: Boolean,
    @ColumnInfo var isDispositionNotificationRequired: Boolean,
    @ColumnInfo var dispositionNotificationRecipient: String?,
    @ColumnInfo var messageSize: Long,
    @ColumnInfo var myReferences: String,
    @ColumnInfo var myInReplyTo: String,
    @ColumnInfo var folderName: String?,
    @ColumnInfo var folderType: String?,
    @ColumnInfo var name: String,
    @ColumnInfo var type: String,
    @ColumnInfo var threadCount: Int,
    @ColumnInfo var listMessageIds: String,
    @ColumnInfo var searchResultType: Int,
    @ColumnInfo var isBodyLoaded: Boolean,
    @ColumnInfo var showInSearch: Boolean,
    @ColumnInfo var isOnlyBodySearch: Boolean,
    @ColumnInfo var toMove: Boolean,
) {

    // Arguments are positional and must follow LocalMessage's constructor order, not this class's;
    // here hidden, hasAttachment and smartboxTag come in that order. Several neighbours are
    // Boolean, so a swap still compiles and silently moves values. The arguments after
    // myInReplyTo are named: name and type fill LocalMessage's folder name and folder type, and
    // this class's folderName and folderType are dropped.
    fun toLocalMessage(): LocalMessage {
        // A new Converters is built on each call only to turn the stored type string into a folder
        // type. threadCount, searchResultType, showInSearch and isOnlyBodySearch go into
        // LocalMessage's unused_1, unused_3, unused_4 and unused_5 parameters by name, so
        // reordering those named arguments is harmless, unlike reordering the positional ones
        // above.
        return LocalMessage(
            folderId,
            uid,
            remoteMessageId,
            mySubject,
            date,
            flags,
            empty,
            read,
            flagged,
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
            hasPriority,
            userUuid,
            hidden,
            hasAttachment,
            smartboxTag,
            isDispositionNotificationRequired,
            dispositionNotificationRecipient,
            messageSize,
            myReferences,
            myInReplyTo,
            folderName = name,
            folderType = Converters().toFolderType(type),
            unused_1 = threadCount,
            listMessageIds = listMessageIds,
            unused_3 = searchResultType,
            isBodyLoaded = isBodyLoaded,
            unused_4 = showInSearch,
            unused_5 = isOnlyBodySearch,
            toMove = toMove,
        ).apply {
            // id is not a constructor argument of LocalMessage, so it is set on the built object.
            // Inside apply the bare name id means the new LocalMessage's own property. The
            // qualified this@LocalMessageVirtual reads this row's id, and without it the new
            // object's id would be assigned to itself.
            id = this@LocalMessageVirtual.id
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects null, because other?.javaClass is then null. It also rejects
        // any subclass instance, so only two plain LocalMessageVirtual objects can be equal.
        if (javaClass != other?.javaClass) return false

        // The cast cannot fail after the class check, and it smart-casts other for the field
        // comparisons below.
        other as LocalMessageVirtual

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
        // ByteArray compares by identity with == and !=, so header is compared by content instead.
        // Two null headers match, a null header never matches a non-null one, and two different
        // arrays holding the same bytes match.
        if (header != null) {
            if (other.header == null) return false
            // other.header is a mutable property, so the null check above does not smart-cast it,
            // and !! is needed to pass it as non-null.
            if (!header.contentEquals(other.header!!)) return false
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
        if (smartboxTag != other.smartboxTag) return false
        if (hasAttachment != other.hasAttachment) return false
        if (isDispositionNotificationRequired != other.isDispositionNotificationRequired) return false
        if (dispositionNotificationRecipient != other.dispositionNotificationRecipient) return false
        if (messageSize != other.messageSize) return false
        if (myReferences != other.myReferences) return false
        if (myInReplyTo != other.myInReplyTo) return false
        // folderName/folderType and name/type both count toward equality, although toLocalMessage
        // carries forward only name and type.
        if (folderName != other.folderName) return false
        if (folderType != other.folderType) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (threadCount != other.threadCount) return false
        if (listMessageIds != other.listMessageIds) return false
        if (searchResultType != other.searchResultType) return false
        if (isBodyLoaded != other.isBodyLoaded) return false
        if (showInSearch != other.showInSearch) return false
        if (toMove != other.toMove) return false

        return true
    }

    // Folds each field into result by multiplying by 31 and adding the field's hash, or 0 for a
    // null. For example, after the first two steps, id 1 and folderId 2 give Long hashes 1 and 2,
    // so result is 31 * 1 + 2 = 33. Most fields are var, so changing one, such as read, after the
    // object is put in a HashSet or used as a HashMap key changes its hash, and that entry can
    // then no longer be found.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + folderId.hashCode()
        result = 31 * result + uid.hashCode()
        result = 31 * result + (remoteMessageId?.hashCode() ?: 0)
        result = 31 * result + (mySubject?.hashCode() ?: 0)
        result = 31 * result + date.hashCode()
        result = 31 * result + (flags?.hashCode() ?: 0)
        // Boolean.hashCode yields 1231 for true and 1237 for false, so each flag adds one of those
        // two values.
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
        // contentHashCode pairs with contentEquals in equals. The array's own hashCode is
        // identity-based and would give equal rows different hashes.
        result = 31 * result + (header?.contentHashCode() ?: 0)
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
        result = 31 * result + (smartboxTag?.hashCode() ?: 0)
        result = 31 * result + hasAttachment.hashCode()
        result = 31 * result + isDispositionNotificationRequired.hashCode()
        result = 31 * result + (dispositionNotificationRecipient?.hashCode() ?: 0)
        result = 31 * result + messageSize.hashCode()
        result = 31 * result + myReferences.hashCode()
        result = 31 * result + myInReplyTo.hashCode()
        result = 31 * result + (folderName?.hashCode() ?: 0)
        result = 31 * result + (folderType?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + threadCount
        result = 31 * result + listMessageIds.hashCode()
        result = 31 * result + searchResultType
        result = 31 * result + isBodyLoaded.hashCode()
        result = 31 * result + showInSearch.hashCode()
        result = 31 * result + toMove.hashCode()
        // Int arithmetic wraps on overflow, so a large or negative result is normal and never
        // throws.
        return result
    }
}
