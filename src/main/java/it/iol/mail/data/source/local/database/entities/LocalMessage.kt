/*
 * Holds one stored mail row as plain column fields and can rebuild the inherited MimeMessage state
 * from them. populateForUpload copies the sender, recipient lists, dates, uid, message id and
 * flags into the superclass fields, then hands the raw header bytes to MessageParser.
 * toMimeMessage wraps that call, and toIOLMessage copies the columns into a separate entity. Flags
 * live twice: as a comma-separated string and as five boolean columns that populateForUpload
 * applies after the string, while previous folder ids are likewise kept as a comma-joined string
 * written by a companion helper and split again by getters.
 */
package it.iol.mail.data.source.local.database.entities

import android.text.TextUtils
import app.folder.FolderType
import model.PreviewTypeMapper
import preview.Preview
import com.melletix.k9.mail.Address
import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.internet.l_2
import com.melletix.k9.mail.internet.MimeMessage
import it.iol.mail.models.CustomBackgroundModel
import parser.MessageParser
import logging.Logger
import java.io.ByteArrayInputStream
import java.io.Serializable
import java.util.Date
import java.util.Locale

/**
 * The row is itself a MimeMessage, so it can go to code expecting one. The inherited recipients,
 * dates and flags only reflect the columns after populateForUpload has run.
 */
class LocalMessage(
    var folderId: Long,
    var uid: Long,
    var remoteMessageId: String?,
    var mySubject: String?,
    val date: Date?,
    var flags: String?,
    var empty: Boolean,
    var read: Boolean,
    var flagged: Boolean,
    var answered: Boolean,
    var forwarded: Boolean,
    var deleted: Boolean,
    var sender: String?,
    var senderList: String?,
    var toList: String?,
    var ccList: String?,
    var bccList: String?,
    var replyToList: String?,
    var header: ByteArray? = null,
    var attachmentCount: Int,
    var attachmentNotInlineCount: Int,
    var myMimeType: String?,
    var preview: String?,
    var messagePartId: Long,
    var previewType: String?,
    var importance: String?,
    var xPriority: String?,
    var hasPriority: Boolean,
    val userUuid: String?,
    var hidden: Boolean,
    var hasAttachment: Boolean,
    var smartboxTag: String?,
    var isDispositionNotificationRequired: Boolean,
    var dispositionNotificationRecipient: String?,
    var messageSize: Long,
    var myReferences: String?,
    var myInReplyTo: String?,
    var folderName: String? = null,
    var folderType: FolderType? = null,
    var listMessageIds: String? = "",
    var isBodyLoaded: Boolean = false,
    var toMove: Boolean = false,
    var showInVfUnseen: Boolean = false,
    var showInVfAttachments: Boolean = false,
    var showInVfFavourites: Boolean = false,
    var previousFolders: String? = null,
    var customBackgroundModel: CustomBackgroundModel? = null,
    var bodyDownloadType: DownloadSizeType = DownloadSizeType.NONE,
    var unused_1: Int = 0,
    var unused_2: Int = 0,
    var unused_3: Int = 0,
    var unused_4: Boolean = false,
    var unused_5: Boolean = false
) : MimeMessage() , Serializable {

    // Recomputed on every read from myReferences and myInReplyTo, so a change to either shows at
    // once.
    val normalizeReferences get() = getNormalizeReferences(myReferences, myInReplyTo)

    // getMimeType and getSubject answer from the stored myMimeType and mySubject columns, so they
    // are available even before populateForUpload runs.
    override fun getMimeType() = myMimeType

    override fun getSubject() = mySubject

    // Turns both null and a zero-length array into null, so an empty recipient column leaves the
    // field null rather than holding an empty array.
    private fun getAddressesOrNull(addresses: Array<Address>?): Array<Address>? {
        return if (addresses.isNullOrEmpty()) { null } else addresses
    }

    // Order matters here. Flags from the string are set first, then the five boolean columns
    // overwrite DELETED, SEEN, FLAGGED, ANSWERED and FORWARDED, so the booleans win: flags "SEEN"
    // with read false ends with SEEN cleared. The header bytes are parsed last, after every
    // column-based field is in place.
    fun populateForUpload() {

        // The sender comes from senderList, not sender. When the Address.e result is empty, mFrom
        // keeps whatever it held before instead of being cleared; copyOf gives mFrom its own
        // array.
        Address.e(senderList)
            .takeIf { it.isNotEmpty() }
            ?.also { mFrom = it.copyOf() }
        setInternalSentDate(date)
        setUid(uid.toString())
        // A null or "" flags string skips this block entirely. Splitting on "," keeps empty
        // pieces, so "SEEN," yields "SEEN" and "", and the empty piece fails Flag.valueOf and is
        // logged.
        flags?.takeIf {
            it.isNotEmpty()
        }?.apply {

            val flags = this.split(",")

            flags.forEach {
                // Flag.valueOf throws for a name that is not an enum constant. The catch skips
                // that one name instead of aborting the rest of the list, and logging is
                // suppressed only for X_BAD_FLAG.
                try {
                    setFlag(Flag.valueOf(it), true)
                } catch (e: Exception) {
                    if (it != "X_BAD_FLAG") {
                        Logger.i("Unable to parse flag %s", it)
                    }
                }
            }
        }
        // To, Cc and Bcc become null when empty, while replyTo just below takes the Address.e
        // result as it is, empty or not.
        mTo = getAddressesOrNull(Address.e(toList))
        mCc = getAddressesOrNull(Address.e(ccList))
        mBcc = getAddressesOrNull(Address.e(bccList))
        replyTo = Address.e(replyToList)
        // The setInternalSentDate call above and internalDate both take the single date column.
        internalDate = date
        mMessageId = remoteMessageId
        setFlag(Flag.DELETED, deleted)
        setFlag(Flag.SEEN, read)
        setFlag(Flag.FLAGGED, flagged)
        setFlag(Flag.ANSWERED, answered)
        setFlag(Flag.FORWARDED, forwarded)

        // MessageParser.parse reads the stored header bytes into this same object. With no stored
        // header, the message keeps only the column-derived fields.
        header?.also {
            MessageParser.parse(this, ByteArrayInputStream(it))
        }
    }

    // The message as MIME, its state filled from the stored fields.
    fun toMimeMessage(): MimeMessage = apply { populateForUpload() }

    // Positional arguments, so their order must match the IOLMessage constructor. A null
    // remoteMessageId, userUuid or flags becomes "". internalDate is only assigned from date by
    // populateForUpload.
    fun toIOLMessage(): IOLMessage {
        // The -1L, the false and the four "" arguments are fixed values, not taken from any
        // column. contentType comes from the inherited MimeMessage state rather than from
        // myMimeType.
        return IOLMessage(
            folderId,
            uid,
            remoteMessageId ?: "",
            userUuid ?: "",
            internalDate,
            -1L,
            flags ?: "",
            false,
            flagged,
            answered,
            forwarded,
            mySubject,
            date,
            senderList,
            toList,
            ccList,
            bccList,
            replyToList,
            contentType,
            hasAttachment,
            xPriority,
            importance,
            preview,
            "",
            "",
            "",
            "",
            myReferences,
            myInReplyTo,
            messagePartId
        )
    }

    // Any negative uid counts as local-only, LOCAL_UID (-99) included; 0 and positive uids do not.
    val isOnlyLocal get() = uid < 0

    // Virtual-folder state of the row (2 marks a message saved by a virtual search), stored in the
    // virtual_result_type column.
    var virtualStatus: Int
        get() = unused_2
        set(value) {
            unused_2 = value
        }

    // Visibility in the virtual folders, one name a Backend.Filters entry in its order
    // (WITH_ATTACHMENT, UNSEEN, FAVOURITE), over the show_in_vf_* columns.
    var showInUnseen: Boolean
        get() = showInVfAttachments
        set(value) {
            showInVfAttachments = value
        }
    var showInUnread: Boolean
        get() = showInVfUnseen
        set(value) {
            showInVfUnseen = value
        }
    var showInFlagged: Boolean
        get() = showInVfFavourites
        set(value) {
            showInVfFavourites = value
        }

    // With toMove set, the origin is the first id in previousFolders, otherwise the current
    // folderId. With toMove set and no parsable previous id the result is null, which is why the
    // type is Long?.
    val originalFolderId get() = if (toMove) firstPreviousFolders else folderId
    val firstPreviousFolders get() = previousFoldersList.firstOrNull()
    // Pieces that are not valid longs are dropped: "12,x,7" gives [12, 7], and null gives an empty
    // list. createPreviousFolders writes the same comma format.
    val previousFoldersList get() = previousFolders?.split(",")?.mapNotNull(String::toLongOrNull) ?: emptyList()

    companion object {
        // Drops the five flags that have their own boolean columns, since populateForUpload
        // rebuilds those from the booleans. The rest are joined with commas and upper-cased with
        // Locale.US, so the result does not depend on the device locale. The input list here is
        // never null, so an input of only SEEN and FLAGGED gives "" rather than null.
        fun serializeFlags(flags: Iterable<Flag>): String? {
            val flagList = ArrayList<Flag>()
            flags.forEach { flag ->
                when (flag) {
                    Flag.DELETED,
                    Flag.SEEN,
                    Flag.FLAGGED,
                    Flag.ANSWERED,
                    Flag.FORWARDED -> { }
                    else -> flagList.add(flag)
                }
            }
            return combine(flagList, ',')?.uppercase(Locale.US)
        }

        // A null iterable gives null. Otherwise TextUtils.join puts the separator between each
        // element's toString(), and an empty iterable gives "".
        fun combine(parts: Iterable<Any?>?, separator: Char): String? {
            return parts?.let { TextUtils.join(separator.toString(), it) }
        }

        // Inverse of previousFoldersList: [12, 7] becomes "12,7", an empty list becomes "" and
        // null stays null.
        fun createPreviousFolders(previousFolders: List<Long>?): String? {
            return previousFolders?.joinToString(",")
        }

        const val LOCAL_UID = -99L
        const val HIGH_IMPORTANCE = "high"

        // The inReplyTo ids are only a fallback. When l_2.a yields nothing for refs and something
        // for inReplyTo, that list is returned. In every other case the references list is
        // returned, which is empty when both yield nothing.
        fun getNormalizeReferences(refs: String?, inReplyTo: String?): List<String> {
            val references = l_2.a(refs).toList()
            val inReplyToIds = l_2.a(inReplyTo).toList()
            return if (references.isEmpty() && inReplyToIds.isNotEmpty()) {
                inReplyToIds
            } else {
                references
            }
        }
    }

    // Not a constructor parameter, so it starts at 0 and must be set separately. It still takes
    // part in equals and hashCode, so two rows with the same columns but different ids are
    // unequal.
    var id: Long = 0

    val isShimmerPlaceHolder: Boolean
        get() {
            // True only while bodyDownloadType is NONE and the preview type is neither the mapped
            // TEXT nor the mapped ERROR value. A null previewType with NONE therefore counts as a
            // placeholder, while DOWNLOAD_PARTIAL or DOWNLOAD_FULL never does.
            return bodyDownloadType == DownloadSizeType.NONE &&
                    previewType != PreviewTypeMapper.map(Preview.Type.TEXT).value() &&
                    previewType != PreviewTypeMapper.map(Preview.Type.ERROR).value()

        }

    // Answers from the flags string by a contains check on the flag's name, so flags applied
    // through setFlag and the boolean columns such as read are not consulted. A null flags string
    // gives false.
    override fun isSet(flag: Flag): Boolean = flags?.contains(flag.name) ?: false

    // Compares every constructor field except the unused_* ones, plus id. It must stay in step
    // with hashCode, which hashes the same set, so a field added to one needs adding to the other.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val that = other as LocalMessage

        if (folderId != that.folderId) return false
        if (uid != that.uid) return false
        if (remoteMessageId != that.remoteMessageId) return false
        if (mySubject != that.mySubject) return false
        if (date != that.date) return false
        if (flags != that.flags) return false
        if (empty != that.empty) return false
        if (read != that.read) return false
        if (flagged != that.flagged) return false
        if (answered != that.answered) return false
        if (forwarded != that.forwarded) return false
        if (deleted != that.deleted) return false
        if (sender != that.sender) return false
        if (senderList != that.senderList) return false
        if (toList != that.toList) return false
        if (ccList != that.ccList) return false
        if (bccList != that.bccList) return false
        if (replyToList != that.replyToList) return false
        // Arrays need contentEquals, since == on ByteArray compares references. Two null headers
        // are equal; one null and one non-null are not.
        if (header != null) {
            if (that.header == null || !header.contentEquals(that.header)) {
                return false
            }
        } else if (that.header != null) {
            return false
        }
        if (attachmentCount != that.attachmentCount) return false
        if (attachmentNotInlineCount != that.attachmentNotInlineCount) return false
        if (myMimeType != that.myMimeType) return false
        if (preview != that.preview) return false
        if (messagePartId != that.messagePartId) return false
        if (previewType != that.previewType) return false
        if (importance != that.importance) return false
        if (xPriority != that.xPriority) return false
        if (hasPriority != that.hasPriority) return false
        if (userUuid != that.userUuid) return false
        if (hidden != that.hidden) return false
        if (hasAttachment != that.hasAttachment) return false
        if (smartboxTag != that.smartboxTag) return false
        if (isDispositionNotificationRequired != that.isDispositionNotificationRequired) return false
        if (dispositionNotificationRecipient != that.dispositionNotificationRecipient) return false
        if (messageSize != that.messageSize) return false
        if (myReferences != that.myReferences) return false
        if (myInReplyTo != that.myInReplyTo) return false
        if (folderName != that.folderName) return false
        if (folderType != that.folderType) return false
        if (listMessageIds != that.listMessageIds) return false
        if (isBodyLoaded != that.isBodyLoaded) return false
        if (toMove != that.toMove) return false
        if (showInVfUnseen != that.showInVfUnseen) return false
        if (showInVfAttachments != that.showInVfAttachments) return false
        if (showInVfFavourites != that.showInVfFavourites) return false
        if (previousFolders != that.previousFolders) return false
        if (customBackgroundModel != that.customBackgroundModel) return false
        if (bodyDownloadType != that.bodyDownloadType) return false

        return id == that.id
    }

    // Same checks as equals minus listMessageIds, the three showInVf* fields, previousFolders and
    // customBackgroundModel, so rows differing only in those count as equal here. id is still
    // compared, and there is no paired hash function for this relation.
    fun equalsContent(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val that = other as LocalMessage

        if (folderId != that.folderId) return false
        if (uid != that.uid) return false
        if (remoteMessageId != that.remoteMessageId) return false
        if (mySubject != that.mySubject) return false
        if (date != that.date) return false
        if (flags != that.flags) return false
        if (empty != that.empty) return false
        if (read != that.read) return false
        if (flagged != that.flagged) return false
        if (answered != that.answered) return false
        if (forwarded != that.forwarded) return false
        if (deleted != that.deleted) return false
        if (sender != that.sender) return false
        if (senderList != that.senderList) return false
        if (toList != that.toList) return false
        if (ccList != that.ccList) return false
        if (bccList != that.bccList) return false
        if (replyToList != that.replyToList) return false
        if (header != null) {
            if (that.header == null || !header.contentEquals(that.header)) {
                return false
            }
        } else if (that.header != null) {
            return false
        }
        if (attachmentCount != that.attachmentCount) return false
        if (attachmentNotInlineCount != that.attachmentNotInlineCount) return false
        if (myMimeType != that.myMimeType) return false
        if (preview != that.preview) return false
        if (messagePartId != that.messagePartId) return false
        if (previewType != that.previewType) return false
        if (importance != that.importance) return false
        if (xPriority != that.xPriority) return false
        if (hasPriority != that.hasPriority) return false
        if (userUuid != that.userUuid) return false
        if (hidden != that.hidden) return false
        if (hasAttachment != that.hasAttachment) return false
        if (smartboxTag != that.smartboxTag) return false
        if (isDispositionNotificationRequired != that.isDispositionNotificationRequired) return false
        if (dispositionNotificationRecipient != that.dispositionNotificationRecipient) return false
        if (messageSize != that.messageSize) return false
        if (myReferences != that.myReferences) return false
        if (myInReplyTo != that.myInReplyTo) return false
        if (folderName != that.folderName) return false
        if (folderType != that.folderType) return false
        if (isBodyLoaded != that.isBodyLoaded) return false
        if (toMove != that.toMove) return false
        if (bodyDownloadType != that.bodyDownloadType) return false

        return id == that.id
    }

    // Uses the 31-multiplier pattern over the same fields as equals. Longs fold as (x xor (x ushr
    // 32)).toInt() and booleans add 1231 or 1237, matching Java's Long and Boolean hashCode. All
    // inputs are mutable, so changing a field of an instance held as a HashSet element or HashMap
    // key changes its hash.
    override fun hashCode(): Int {
        var result = (folderId xor (folderId ushr 32)).toInt()
        result = 31 * result + (uid xor (uid ushr 32)).toInt()
        result = 31 * result + (remoteMessageId?.hashCode() ?: 0)
        result = 31 * result + (mySubject?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (flags?.hashCode() ?: 0)
        result = 31 * result + (if (empty) 1231 else 1237)
        result = 31 * result + (if (read) 1231 else 1237)
        result = 31 * result + (if (flagged) 1231 else 1237)
        result = 31 * result + (if (answered) 1231 else 1237)
        result = 31 * result + (if (forwarded) 1231 else 1237)
        result = 31 * result + (if (deleted) 1231 else 1237)
        result = 31 * result + (sender?.hashCode() ?: 0)
        result = 31 * result + (senderList?.hashCode() ?: 0)
        result = 31 * result + (toList?.hashCode() ?: 0)
        result = 31 * result + (ccList?.hashCode() ?: 0)
        result = 31 * result + (bccList?.hashCode() ?: 0)
        result = 31 * result + (replyToList?.hashCode() ?: 0)
        // contentHashCode pairs with the contentEquals used in equals; the array's plain hashCode
        // would differ for equal contents.
        result = 31 * result + (header?.contentHashCode() ?: 0)
        result = 31 * result + attachmentCount
        result = 31 * result + attachmentNotInlineCount
        result = 31 * result + (myMimeType?.hashCode() ?: 0)
        result = 31 * result + (preview?.hashCode() ?: 0)
        result = 31 * result + (messagePartId xor (messagePartId ushr 32)).toInt()
        result = 31 * result + (previewType?.hashCode() ?: 0)
        result = 31 * result + (importance?.hashCode() ?: 0)
        result = 31 * result + (xPriority?.hashCode() ?: 0)
        result = 31 * result + (if (hasPriority) 1231 else 1237)
        result = 31 * result + (userUuid?.hashCode() ?: 0)
        result = 31 * result + (if (hidden) 1231 else 1237)
        result = 31 * result + (if (hasAttachment) 1231 else 1237)
        result = 31 * result + (smartboxTag?.hashCode() ?: 0)
        result = 31 * result + (if (isDispositionNotificationRequired) 1231 else 1237)
        result = 31 * result + (dispositionNotificationRecipient?.hashCode() ?: 0)
        result = 31 * result + (messageSize xor (messageSize ushr 32)).toInt()
        result = 31 * result + (myReferences?.hashCode() ?: 0)
        result = 31 * result + (myInReplyTo?.hashCode() ?: 0)
        result = 31 * result + (folderName?.hashCode() ?: 0)
        result = 31 * result + (folderType?.hashCode() ?: 0)
        result = 31 * result + (listMessageIds?.hashCode() ?: 0)
        result = 31 * result + (if (isBodyLoaded) 1231 else 1237)
        result = 31 * result + (if (toMove) 1231 else 1237)
        result = 31 * result + (if (showInVfUnseen) 1231 else 1237)
        result = 31 * result + (if (showInVfAttachments) 1231 else 1237)
        result = 31 * result + (if (showInVfFavourites) 1231 else 1237)
        result = 31 * result + (previousFolders?.hashCode() ?: 0)
        result = 31 * result + (customBackgroundModel?.hashCode() ?: 0)
        result = 31 * result + (bodyDownloadType.hashCode())
        result = 31 * result + (id xor (id ushr 32)).toInt()
        return result
    }

  // NONE is the constructor default and the state isShimmerPlaceHolder checks for.
  enum class DownloadSizeType { DOWNLOAD_PARTIAL, DOWNLOAD_FULL, NONE }
}
