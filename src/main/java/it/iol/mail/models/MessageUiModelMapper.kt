/*
 * Turns stored message rows, listing entries and parsed mail messages into MessageUiModel values
 * for display, and adds string helpers for sender initials, recipient summaries and a relative
 * time suffix. All three map overloads apply the same rules: a blank subject becomes a localized
 * default from messagesManager, the date goes through one shared RelativeDateFormatter, the accent
 * color is looked up by the last theme saved for the context, and the badge comes from
 * folderNameFormatter. The formatter, attachment counter and preview extractor are created once
 * per mapper and reused by every call.
 */
package it.iol.mail.models

import it.iol.mail.util.FolderNameFormatter
import app.attachment.MapHolder
import app.attachment.RelativeDateFormatter

import folder.parseFolderType

import app.preview.AttachmentCounter
import app.preview.TextExtractor
import app.preview.isInlineAttachment

import android.content.Context
import android.text.format.DateUtils

import com.melletix.k9.mail.Address
import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.Message
import com.melletix.k9.mail.Part

import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.objects.MessagesManager
import it.iol.mail.data.source.local.objects.Themes
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.ui.listing.ListingMessages

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

class MessageUiModelMapper(
    private val context: Context,
    private val messagesManager: MessagesManager,
    private val contactPhotoHelper: MapHolder,
    private val folderNameFormatter: FolderNameFormatter,
) : Mapper<LocalMessage, MessageUiModel> {

    private val relativeDateTimeFormatter: RelativeDateFormatter = RelativeDateFormatter()
    private val attachmentCounter: AttachmentCounter = AttachmentCounter()
    private val messagePreviewCreator: TextExtractor = TextExtractor()

    /**
     * Returns the first character that is neither a double quote nor a hyphen, as a one-character
     * string, or an empty string when every character is excluded; for example "\"Anna" gives "A"
     * and "--" gives "".
     */
    private fun getFirstValidChar(text: String): String {
        val exclude = listOf('"', '-')
        var sendingName = ""
        for (c in text) {
            if (c !in exclude) {
                sendingName = c.toString()
                break
            }
        }
        return sendingName
    }

    /**
     * Builds a suffix that starts with " - ": a relative "ago" text for dates that fall on the
     * current local day, otherwise the clock time; a null date gives an empty string.
     */
    fun completeMailDetailDate(
        date: Date?,
        hourAgoText: String,
        hoursAgoText: String,
        minuteAgoText: String,
        minutesAgoText: String,
        nowText: String,
    ): String {
        if (date == null) return ""
        val messageDateMillis = date.time
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = messageDateMillis
        val isToday = DateUtils.isToday(calendar.timeInMillis)
        return if (isToday) {
            // Elapsed whole minutes, with integer division; 130 minutes ago gives hours = 2 and
            // the hoursAgoText, 45 minutes gives the minutesAgoText, exactly 1 picks the singular
            // text, and zero or a future time falls through to nowText.
            val delta = (System.currentTimeMillis() - messageDateMillis) / 1000 / 60
            val hours = (delta / 60).toInt()
            if (hours > 0) {
                if (hours > 1) {
                    " - $hours $hoursAgoText"
                } else {
                    " - $hours $hourAgoText"
                }
            } else if (delta > 0) {
                if (delta > 1) {
                    " - $delta $minutesAgoText"
                } else {
                    " - $delta $minuteAgoText"
                }
            } else {
                " - $nowText"
            }
        } else {
            // Any other day, including late yesterday, shows only HH:mm in the default time zone,
            // with no day.
            val sdfMessageTime = SimpleDateFormat("HH:mm", Locale.getDefault()).apply {
                timeZone = TimeZone.getDefault()
            }
            " - ${sdfMessageTime.format(date)}"
        }
    }

    /**
     * Builds up to two uppercase initials from the first two whitespace-separated words; for
     * example "mario rossi" gives "MR", one word gives one letter, and blank input gives "".
     */
    fun extractNameThumb(senderList: String, moreSender: Boolean = false): String {
        var senderString = senderList
        if (moreSender) {
            // With several senders, only the part before the first ", " separator is used, so the
            // initials come from the first sender.
            senderString = senderString.substringBefore(", ")
        }
        return if (senderString.isNotBlank()) {
            // Each single whitespace character splits, so repeated or leading spaces produce empty
            // tokens, which add no letter.
            val splitRegex = Regex("\\s")
            val splitFromName = senderString.split(splitRegex)
            when {
                splitFromName.size > 1 -> "${getFirstValidChar(splitFromName.first())}${getFirstValidChar(splitFromName[1])}"
                splitFromName.size == 1 -> getFirstValidChar(splitFromName.first())
                else -> ""
            }
        } else {
            ""
        }.uppercase()
    }

    /**
     * If any parsed recipient's address equals the given email, ignoring case, meText wins even
     * when that match is not the first recipient; otherwise the first recipient's personal name,
     * or else its address, is shown.
     */
    fun extractPreviewEmailList(
        email: String,
        recipients: String,
        meText: String
    ): String {
        val addresses = Address.parse(recipients)
        return if (addresses.any { it.address.equals(email, true) }) {
            meText
        } else if (addresses.isNotEmpty()) {
            val topRecipient = addresses[0]
            if (topRecipient.personal != null) {
                "${topRecipient.personal}"
            } else {
                topRecipient.address
            }
        } else {
            ""
        }
    }

    /**
     * Returns the first recipient's display text and whether there are more recipients.
     */
    fun extractRecipient(recipients: String): Pair<String, Boolean> {
        val addresses = Address.parse(recipients)
        return if (addresses.isNotEmpty()) {
            val topRecipient = addresses[0]
            val email: String =
                if (topRecipient.personal != null) {
                    "${topRecipient.personal}"
                } else {
                    topRecipient.address
                }
            if (addresses.size > 1) {
                // For three recipients with the first named Anna this gives ("Anna, +2", true).
                Pair("$email, +${addresses.size - 1}", true)
            } else {
                Pair(email, false)
            }
        } else {
            Pair("", false)
        }
    }

    /**
     * Joins every parsed sender, using the personal name when present and the bare address
     * otherwise; a null parse result gives an empty string.
     */
    fun getSender(senderList: String): String {
        val addresses = Address.parse(senderList) ?: return ""
        val sbString = StringBuilder()
        for (i in addresses.indices) {
            val personal = addresses[i].personal
            if (personal != null) {
                sbString.append(Pattern.compile("\"").matcher(personal)
                    .replaceAll("\\\""))
            } else {
                sbString.append(addresses[i].address)
            }
            if (i < addresses.size - 1) {
                // The separator is a comma followed by a space, and none is added after the last
                // entry.
                sbString.append(", ")
            }
        }
        return sbString.toString()
    }

    override fun map(entity: LocalMessage): MessageUiModel {
        val subject = entity.mySubject
        val safeSubject = if (subject.isNullOrBlank()) {
            messagesManager.getMessage(R.string.no_subject_default_value)
        } else {
            entity.mySubject
        }
        val messageDate = relativeDateTimeFormatter.formatDate(entity.date)

        // Accent color for the current theme; the lookup must return non-null, because the !! in
        // the constructor call throws otherwise.
        val settingColor = Themes.colorSolidAccent[Variables.getLastTheme(context)]

        val folderType = entity.folderType
        val folderNameForBadge = folderNameFormatter.displayNameOrNull(entity.folderName, folderType)

        return MessageUiModel(
            subject = safeSubject,
            date = messageDate,
            preview = entity.preview,
            isUnread = !entity.read,
            hasAttachment = entity.hasAttachment,
            isFavourites = entity.flagged,
            hasPriority = entity.hasPriority,
            badge = folderNameForBadge,
            themeColor = settingColor!!.toInt(),
        )
    }

    fun map(entity: ListingMessages.MessageUI): MessageUiModel {
        val safeSubject = if (entity.completeIOLMessage.subject.isNullOrBlank()) {
            messagesManager.getMessage(R.string.no_subject_default_value)
        } else {
            entity.completeIOLMessage.subject
        }
        val messageDate = relativeDateTimeFormatter.formatDate(entity.completeIOLMessage.date)

        val settingColor = Themes.colorSolidAccent[Variables.getLastTheme(context)]

        // The listing stores the folder type as a string, so it is parsed here; a null type stays
        // null for the badge formatter.
        val folderType = entity.folderType?.parseFolderType()
        val folderNameForBadge =
            folderNameFormatter.displayNameOrNull(entity.folderBadgeName, folderType)

        return MessageUiModel(
            subject = safeSubject,
            date = messageDate,
            preview = entity.completeIOLMessage.preview,
            isUnread = !entity.completeIOLMessage.read,
            hasAttachment = entity.completeIOLMessage.hasAttachment,
            isFavourites = entity.completeIOLMessage.flagged,
            hasPriority = entity.completeIOLMessage.hasPriority,
            badge = folderNameForBadge,
            themeColor = settingColor!!.toInt(),
            avatar = entity.showAvatar,
            snippet = entity.showSnippet,
        )
    }

    /**
     * Works directly from the parsed message, so read, flagged, attachment and priority state are
     * derived from flags, parts and headers rather than stored columns.
     */
    fun map(message: Message): MessageUiModel {
        val attachments: List<Part> = attachmentCounter.getAttachments(message)
        var attachmentsWithoutInline = 0
        for (messageAttachment:Part in attachments) {
            // Only attachments that are not inline count, so a message whose only parts are inline
            // images reports no attachment.
            if (!messageAttachment.isInlineAttachment) {
                attachmentsWithoutInline++
            }
        }
        val importance: String? = message.getHeader("Importance").firstOrNull()
        val priority: String? = message.getHeader("X-Priority").firstOrNull()
        // Priority is true for Importance "high" in any case, or for an X-Priority of exactly "1",
        // "1 (Highest)", "2" or "2 (High)"; "3 (Normal)" or a missing header gives false, since
        // these String? equals calls return false on null.
        val hasPriority =
            importance.equals("high", ignoreCase = true) || priority.equals("1") || priority.equals(
                "1 (Highest)"
            ) || priority.equals("2 (High)") || priority.equals("2")

        // The internal date takes precedence over the sent date; with neither, the date field is
        // an empty string.
        val internalDate = message.internalDate ?: message.sentDate
        val formattedDate = internalDate?.let {
            relativeDateTimeFormatter.formatDate(it)
        } ?: ""
        val composedPreview = messagePreviewCreator.extractPreview(message)
        val subject = message.subject
        val safeSubject = if (subject.isNullOrBlank()) {
            messagesManager.getMessage(R.string.no_subject_default_value)
        } else {
            subject
        }

        val settingColor = Themes.colorSolidAccent[Variables.getLastTheme(context)]

        // No folder name or type is known for a bare message, so both arguments are null.
        val folderNameForBadge = folderNameFormatter.displayNameOrNull(null, null)

        return MessageUiModel(
            subject = safeSubject,
            date = formattedDate,
            preview = composedPreview,
            isUnread = !message.isSet(Flag.SEEN),
            hasAttachment = attachmentsWithoutInline > 0,
            isFavourites = message.isSet(Flag.FLAGGED),
            hasPriority = hasPriority,
            badge = folderNameForBadge,
            themeColor = settingColor!!.toInt(),
        )
    }
}
