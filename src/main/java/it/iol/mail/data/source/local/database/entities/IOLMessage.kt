/*
 * Stores one mail message as a Room row in the "messages" table and converts it to and from the
 * mail library's message types. createMessage builds a row from a parsed Message, and the to*
 * methods rebuild lighter views (BEMessageInfo, RemoteMessage2, LocalMessage, LocalMessageBE,
 * MimeMessage) from the stored columns. Flags are held twice: as a serialized name list in flags
 * and as booleans such as read or flagged, and toMimeMessage applies the booleans last. The parsed
 * MIME type is cached in the instance after its first read.
 */
package it.iol.mail.data.source.local.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.melletix.k9.mail.Address
import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.Message
import com.melletix.k9.mail.j_2
import com.melletix.k9.mail.v_2
import com.melletix.k9.mail.internet.MimeMessage
import com.melletix.k9.mail.internet.d_2
import com.melletix.k9.mail.internet.BEMessageInfo
import com.melletix.k9.mail.internet.f0_2
import com.melletix.k9.mail.internet.l_2
import com.melletix.k9.mail.internet.LocalMessageBE
import mail.imap.operation.RemoteMessage2
import logging.Logger2
import app.analytics.FlagParser
import java.io.Serializable
import java.util.Date
import java.util.regex.Pattern

/**
 * Because of the cascading foreign key, deleting a Folder row also deletes every message whose
 * folder_id points to it, and both folder_id and account_id are indexed for lookups.
 */
@Entity(
    tableName = "messages",
    foreignKeys = arrayOf(ForeignKey(
        entity = Folder::class,
        parentColumns = ["id"],
        childColumns = ["folder_id"],
        onDelete = ForeignKey.CASCADE
    ),
    ),
    indices = [
        Index(value = ["folder_id"]),
        Index(value = ["account_id"])
    ]
)
/**
 * Only the constructor parameters take part in the generated equals, hashCode, copy and toString,
 * so two rows differing only in id compare equal.
 */
data class IOLMessage (
    @ColumnInfo(name = "folder_id", index = true)
    var folderId: Long,
    var uid: Long,
    @ColumnInfo(name = "message_id")
    var messageId: String? = null,
    @ColumnInfo(name = "account_id")
    val userUuid: String,
    @ColumnInfo(name = "server_timestamp")
    val internalDate: Date,
    @ColumnInfo(name = "header_loaded")
    val headerLoaded: Long? = null,
    /**
     * Comma separated list of the names of the message's flags.
     */

    var flags: String,
    var read: Boolean = false,
    var flagged: Boolean = false,
    var answered: Boolean = false,
    var forwarded: Boolean = false,
    var subject: String? = null,
    val date: Date? = null,
    @ColumnInfo(name = "sender_list")
    var senderList: String? = null,
    @ColumnInfo(name = "to_list")
    var toList: String? = null,
    @ColumnInfo(name = "cc_list")
    var ccList: String? = null,
    @ColumnInfo(name = "bcc_list")
    var bccList: String? = null,
    @ColumnInfo(name = "replyto_list")
    var replyToList: String? = null,
    @ColumnInfo(name = "content_type")
    var contentType: String? = null,
    @ColumnInfo(name = "has_attachment")
    var hasAttachment: Boolean = false,
    @ColumnInfo(name = "x_priority")
    var xPriority: String? = null,
    var importance: String? = null,
    var preview: String? = null,
    @ColumnInfo(name = "authentication_result")
    var authenticationResult: String? = null,
    @ColumnInfo(name = "dkim_signature")
    var dkimSignature: String? = null,
    @ColumnInfo(name = "x_iol_dmarc")
    var xIolDmarc: String? = null,
    @ColumnInfo(name = "x_fbsn")
    var xFbsn: String? = null,
    var references: String? = null,
    @ColumnInfo(name = "in_reply_to")
    var inReplyTo: String? = null,
    @ColumnInfo(name = "root")
    var rootMessagePartId: Long? = null,
    @ColumnInfo(name = "to_be_deleted")
    var toBeDeleted: Boolean = false,
    var size: Long? = null,
    @ColumnInfo(name = "download_size")
    var bodyDownloadType: DownloadSizeType = DownloadSizeType.NONE,
    @ColumnInfo(name = "from_thread")
    var fromThread: Boolean = false,
    @ColumnInfo(name = "thread_root_message_id")
    var threadRootMessageId: String? = null,
    // Local flags
    var offerte: Boolean = false,
    var ordini: Boolean = false,
    var social: Boolean = false,
    var prenotazioni: Boolean = false,
    var utenze: Boolean = false,
    var custom1: Boolean = false,
    var custom2: Boolean = false,
    var customFlags: String = ""
): Serializable {
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: Long = 0

    /**
     * Caches the result of [mimeType].
     */
    @Ignore
    private var _mimeType: String? = null
    // Evaluated once at construction from rootMessagePartId, so it reflects the value the object
    // was built with.
    @Ignore
    val isBodyLoaded = rootMessagePartId != null

    // Importance matches "high" in any letter case, while X-Priority must equal one of four exact
    // strings; for example importance null with xPriority "3 (Normal)" gives false.
    val hasPriority: Boolean
        get() = this.importance.equals(HIGH_IMPORTANCE, true) ||
                this.xPriority == "1" ||
                this.xPriority == "1 (Highest)" ||
                this.xPriority == "2 (High)" ||
                this.xPriority == "2"

    // True only when at least two bracketed ids are parsed, e.g. "<a@x> <b@x>" gives 2 and so
    // true; null references give false.
    fun belongsToThread() = referencesAsList?.size?.let { it > 1 } ?: false

    // Turns an empty array into null, so toMimeMessage leaves unused recipient fields null rather
    // than empty.
    private fun Array<Address>?.getAddressesOrNull(): Array<Address>? {
        return if (this.isNullOrEmpty()) null else this
    }

    // Uses the list from the References value when it has entries, otherwise falls back to the
    // In-Reply-To list; a null input counts as an empty list.
    private fun getNormalizeReferences(refs: String?, inReplyTo: String?): List<String>  {
        val references = refs?.let { l_2.a(it)?.toList() } ?: listOf()
        val inReply = inReplyTo?.let { l_2.a(it)?.toList() } ?: listOf()
        return references.ifEmpty { inReply }
    }

    // The result is stored in _mimeType, so later reads skip parsing and return the first computed
    // value.
    val mimeType : String
        get() = _mimeType ?: run {
            val parsedType = f0_2.h(contentType, null)
            var mt: v_2? = null

            if (parsedType != null) {
                try {
                    mt = v_2.a_2.a(parsedType)
                } catch (e: IllegalArgumentException) {
                    // use the default content type when the value can't be parsed as a mime type
                }
            }

            // Falls back to "text/plain" both when f0_2.h returns null and when v_2.a_2.a throws
            // IllegalArgumentException.
            val result = mt?.toString() ?: "text/plain"
            _mimeType = result
            result
        }

    // Returns null when references is null, otherwise the ids found between angle brackets, each
    // re-wrapped in brackets.
    val referencesAsList: List<String>? get() {
        val references = references

        return if (references != null) {
            val pattern = Pattern.compile("<(.*?)>")
            val matcher = pattern.matcher(references)
            val referencesIds = mutableListOf<String>()
            // An empty or blank "<>" seen before any real id makes the whole result an empty list;
            // one seen after a real id is simply skipped, e.g. "<a> <> <b>" gives [<a>, <b>].
            while (matcher.find()) {
                val group = matcher.group(1)
                if (!group.isNullOrBlank()) {
                    referencesIds.add("<${matcher.group(1)}>")
                } else if (referencesIds.isEmpty())
                    return listOf()
            }
            referencesIds
        } else null
    }

    // Negative uids mark rows with no server copy, which covers both LOCAL_UID (-99) and the -1
    // used by createEmptyMessage.
    val isOnlyLocal get() = uid < 0



    // Checks whether the flag's enum name occurs anywhere in the serialized flags string.
    fun isSet(flag: Flag) = flags.contains(flag.name)

    // Passes the uid as text and the load state from isBodyLoaded; the two false arguments are
    // fixed.
    fun toBEMessageInfo(): BEMessageInfo =
        BEMessageInfo(
            id,
            uid.toString(),
            false,
            isBodyLoaded,
            date,
            false)

    // Carries only the uid and the internal date to the remote message; no other column is copied.
    fun toImapMessage(): RemoteMessage2 {
        val imapMessage = RemoteMessage2(uid.toString())
        imapMessage.setInternalDate(internalDate)
        return imapMessage
    }

    // Null address lists, preview and reference columns become empty strings, and a missing root
    // part id becomes -1.
    fun toLocalMessage(): LocalMessage =
        LocalMessage(
            folderId,
            uid,
            messageId,
            subject,
            internalDate,
            flags,
            false,
            false,
            flagged,
            answered,
            forwarded,
            false,
            "",
            senderList ?: "",
            toList ?: "",
            ccList ?: "",
            bccList ?: "",
            replyToList ?: "",
            null,
            0,
            0,
            "text/plain",
            preview ?: "",
            rootMessagePartId ?: -1L,
            "",
            importance,
            xPriority,
            false,
            userUuid,
            false,
            hasAttachment,
            "",
            false,
            "",
            0L,
            references ?: "",
            inReplyTo ?: ""
        )

    // References are normalized with the In-Reply-To fallback, flags are parsed back into a set,
    // and a null size becomes 0.
    fun toLocalMessageBE(): LocalMessageBE {
        return LocalMessageBE(
            id,
            folderId,
            uid.toString(),
            false,
            isBodyLoaded,
            date,
            deserializeFlags(flags),
            getNormalizeReferences(references, inReplyTo).toTypedArray(),
            false,
            size?.toLong() ?: 0L
        )
    }

    // Builds a MimeMessage through MimeMessageWrapper so the address fields can be assigned
    // directly.
    fun toMimeMessage(): MimeMessage {
        val messageFlags = flags
        val message = MimeMessageWrapper()
        // The sender array is copied into mFrom only when it is non-empty, otherwise mFrom keeps
        // its default.
        val f = Address.e(senderList)
        if (f.isNotEmpty()) {
            message.mFrom = f.copyOf()
        }
        message.setInternalSentDate(date)
        message.setUid(uid.toString())
        // Each name is trimmed because serializeFlags joins with ", "; a name that is not a Flag
        // constant is logged and skipped, except for X_BAD_FLAG, which is skipped without a log.
        if (messageFlags != null && messageFlags.isNotEmpty()) {
            for (flagName in messageFlags.split(",")) {
                try {
                    message.setFlag(Flag.valueOf(flagName.trim()), true)
                } catch (e: Exception) {
                    if ("X_BAD_FLAG" != flagName) {
                        Logger2.i("Unable to parse flag %s", flagName)
                    }
                }
            }
        }

        // Empty recipient arrays are stored as null through getAddressesOrNull, while reply-to is
        // passed on as returned.
        message.mTo = toList.let { Address.e(it) }.getAddressesOrNull()
        message.mCc = ccList.let { Address.e(it) }.getAddressesOrNull()
        message.mBcc = bccList.let { Address.e(it) }.getAddressesOrNull()
        message.setReplyTo(replyToList.let { Address.e(it) })
        message.setInternalDate(date)
        message.setMessageId(messageId)
        // These four calls run after the flag string is applied, so the boolean columns decide
        // SEEN, FLAGGED, ANSWERED and FORWARDED even when the string disagrees.
        message.setFlag(Flag.SEEN, read)
        message.setFlag(Flag.FLAGGED, flagged)
        message.setFlag(Flag.ANSWERED, answered)
        message.setFlag(Flag.FORWARDED, forwarded)
        return message
    }

    // Stored in the download_size column; NONE is the default for new rows.
    enum class DownloadSizeType {
        DOWNLOAD_PARTIAL,
        DOWNLOAD_FULL,
        NONE
        ;

        /**
         * NONE has no mapping and throws IllegalStateException, so callers must rule it out before
         * calling.
         */
        fun toBEDownloadSizeType(): d_2 = when (this) {
            DOWNLOAD_PARTIAL -> d_2.LARGE_MESSAGE
            DOWNLOAD_FULL -> d_2.SMALL_MESSAGE
            NONE -> throw IllegalStateException()
        }
    }

    /**
     * Exposes the address fields of [MimeMessage].
     */
    inner class MimeMessageWrapper(): MimeMessage() {
        /**
         * As an inner class each wrapper holds a reference to the enclosing IOLMessage; these
         * properties read and write the superclass fields of the same names.
         */
        var mFrom: Array<Address>?
            get() = super.mFrom
            set(value) { super.mFrom = value }
        var mTo: Array<Address>?
            get() = super.mTo
            set(value) { super.mTo = value }
        var mCc: Array<Address>?
            get() = super.mCc
            set(value) { super.mCc = value }
        var mBcc: Array<Address>?
            get() = super.mBcc
            set(value) { super.mBcc = value }
    }

    companion object {
        /**
         * Used by createMessage as the uid when the source message has none.
         */
        const val LOCAL_UID = -99L
        const val HIGH_IMPORTANCE = "high"

        /**
         * joinToString uses ", " as separator, so [SEEN, FLAGGED] becomes "SEEN, FLAGGED", and a
         * null entry is written as "null".
         */
        fun serializeFlags(flags: Iterable<Flag?>): String {
            return flags.joinToString()
        }

        fun serializeCustomFlags(flags: Iterable<String>): String {
            return flags.joinToString()
        }

        /**
         * Builds a placeholder with folder and uid -1 and no flags, then sets id afterwards since
         * id is not a constructor parameter.
         */
        fun createEmptyMessage(id:Long, date: Date, userUuid: String): IOLMessage =
            IOLMessage(
                folderId = -1,
                uid = -1,
                userUuid = userUuid,
                internalDate = date,
                flags = "",
            ).apply { this.id = id }

        /**
         * Spaces are removed before splitting to undo the ", " separator from
         * serializeCustomFlags; a blank string yields an empty set.
         */
        fun deserializeCustomFlags(flagList: String): Set<j_2> =
            if (flagList.isBlank()) mutableSetOf()
            else flagList.replace(" ", "").split(',').map {
                j_2.b(it)
            }.toSet()

        /**
         * Parse flags combined string value to a set of [Flag] value
         *
         * @param flagList : A ',' separated string like "flag1,flag2,flag3,..."
         */
        fun deserializeFlags(flagList: String): Set<Flag> = FlagParser.parseFlags(flagList)

        /**
         * Copies headers, addresses and flags from the parsed message; single-value headers take
         * their first value, and missing ones become "" except Importance and X-Priority, which
         * stay null.
         */
        fun createMessage(
            message: Message,
            folderId: Long,
            rootMessagePartId: Long,
            previewText: String,
            accountUuid: String,
            hasAttachment: Boolean,
            size: Long?
        ) : IOLMessage {
            // The date column uses the sent date only when a root part id is given and the
            // internal date is null; with rootMessagePartId -1 it keeps the internal date even if
            // that is null.
            val internalDate2 =
                if (rootMessagePartId == -1L || message.getInternalDate() != null) message.getInternalDate()
                else message.getSentDate()

            // internalDate never ends up null: it falls back from the internal date to the sent
            // date to the current time, and headerLoaded records the current time only when
            // headers are present.
            return IOLMessage(
                folderId = folderId,
                uid = message.getUid()?.toLong() ?: LOCAL_UID,
                messageId = message.getMessageId() ?: "",
                flags = serializeFlags(message.getFlags()),
                userUuid = accountUuid,
                internalDate = message.getInternalDate() ?: message.getSentDate() ?: Date(),
                headerLoaded = if (message.getHeaders().isNotEmpty()) System.currentTimeMillis() else null,
                subject = message.getSubject(),
                date = internalDate2,
                read = message.isSet(Flag.SEEN),
                flagged = message.isSet(Flag.FLAGGED),
                answered = message.isSet(Flag.ANSWERED),
                forwarded = message.isSet(Flag.FORWARDED),
                senderList = Address.a(message.getFrom()),
                toList = Address.a(message.getRecipients(Message.RecipientType.TO)),
                ccList = Address.a(message.getRecipients(Message.RecipientType.CC)),
                bccList = Address.a(message.getRecipients(Message.RecipientType.BCC)),
                replyToList = Address.a(message.getReplyTo()),
                contentType = message.contentType,
                hasAttachment = hasAttachment,
                importance = message.getHeader("Importance").firstOrNull(),
                xPriority = message.getHeader("X-Priority").firstOrNull(),
                preview = previewText,
                references = message.getHeader("References").firstOrNull() ?: "",
                inReplyTo = message.getHeader("In-Reply-To").firstOrNull() ?: "",
                authenticationResult = message.getHeader("Authentication-Results").firstOrNull() ?: "",
                dkimSignature = message.getHeader("DKIM-Signature").firstOrNull() ?: "",
                xFbsn = message.getHeader("x-fbsn").firstOrNull() ?: "",
                xIolDmarc = message.getHeader("X-IOL-DMARC").firstOrNull() ?: "",
                rootMessagePartId = rootMessagePartId,
                size = size,
                customFlags = serializeCustomFlags(message.getCustomFlags()),
                offerte = message.isSet(j_2.OFFERTE),
                ordini = message.isSet(j_2.ORDINI),
                social = message.isSet(j_2.SOCIAL),
                prenotazioni = message.isSet(j_2.PRENOTAZIONI),
                utenze = message.isSet(j_2.UTENZE),
                custom1 = message.isSet(j_2.CUSTOM1),
                custom2 = message.isSet(j_2.CUSTOM2),
            )
        }
    }
}
