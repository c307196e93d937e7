package app.message.loader

import android.app.PendingIntent
import com.melletix.k9.mail.Address
import com.melletix.k9.mail.Body
import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.MessagingException
import com.melletix.k9.mail.internet.MimeBodyPart
import com.melletix.k9.mail.internet.MimeMessage
import com.melletix.k9.mail.internet.MimeMultipart
import com.melletix.k9.mail.internet.TextBody
import html.HtmlConverter
import it.iol.mail.backend.IOLIdentity
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.models.CustomBackgroundModel
import it.iol.mail.ui.mailnew.model.Attachment
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import quote.QuotedHtmlContent
import kotlin.concurrent.thread

/**
 * An outgoing message as it is composed (recipients, subject, text, attachments, headers);
 * [build] makes the MIME message that is sent.
 */
class ComposedMessage private constructor() {
    var subject: String? = null
    var to: Array<Address> = emptyArray()
    var cc: Array<Address> = emptyArray()
    var bcc: Array<Address> = emptyArray()
    var sentDate: Date? = null
    var hideTimeZone = false
    var messageFormat = MessageFormat.TEXT
    var text: String? = null
    var attachments: List<Attachment> = emptyList()
    var draft = false
    var signature: String? = null
    var quotedTextMode = QuotedTextMode.NONE
    var creationDate: Date? = null
    var importance: String? = null
    var priority: String? = null
    var identity: IOLIdentity? = null
    var sendNow = false
    var user: User? = null

    /** The same flag as [draft], under the name the compose screen uses. */
    var isDraft: Boolean
        get() = draft
        @JvmName("setIsDraft")
        set(value) {
            draft = value
        }
    /** The stored draft this message replaces (null for a new draft). */
    var draftId: Long? = null
    /** The folder a draft is saved into. */
    var folderId: Long = 0
    var finishAfterDraftSaved = false
    var sentFolderFilters: List<String> = emptyList()
    var customBackground: CustomBackgroundModel? = null

    /** Fields the compose screen fills (the reply's headers, the read receipt, the quote). */
    var isSeen = false
    var inReplyTo: String? = null
    var referencedMessageIds: String? = null
    var requestReadReceipt = false
    var inlineAttachments: Map<String?, Attachment> = emptyMap()
    var quotedText: String? = null
    var quotedHtmlContent: QuotedHtmlContent? = null
    var date: Date? = null

    fun setBcc(addresses: List<Address>) {
        bcc = addresses.toTypedArray()
    }

    /** Guards [callback] and the results kept while no callback is set. */
    val callbackLock = Any()
    var callback: Callback? = null
    /** A built message kept until a callback takes it. */
    var pendingResult: MimeMessage? = null
    /** A build failure kept until a callback takes it. */
    var pendingError: MessagingException? = null

    fun setTo(addresses: List<Address>) {
        to = addresses.toTypedArray()
    }

    /**
     * The message with From (the identity), To, Cc, Bcc, Subject, Date, Message-ID, X-Priority and
     * Importance headers; the text alone, or in a multipart/mixed with one part per attachment
     * (read from its loaded file).
     */
    @Throws(MessagingException::class)
    fun build(): MimeMessage {
        val message = MimeMessage()
        val from = Address(identity?.email ?: user?.email, identity?.name)
        message.setHeader("From", from.toString())
        if (to.isNotEmpty()) message.setHeader("To", Address.a(to))
        if (cc.isNotEmpty()) message.setHeader("Cc", Address.a(cc))
        if (bcc.isNotEmpty()) message.setHeader("Bcc", Address.a(bcc))
        message.setHeader("Subject", jakarta.mail.internet.MimeUtility.encodeText(subject ?: "", "utf-8", null))
        val dateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US)
        // Without the time zone the date is given in UTC, so the sender's zone is not disclosed.
        if (hideTimeZone) dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        message.setHeader("Date", dateFormat.format(sentDate ?: Date()))
        message.setMessageId("<" + UUID.randomUUID() + "@" + (from.address?.substringAfter('@') ?: "localhost") + ">")
        message.setHeader("MIME-Version", "1.0")
        priority?.let { message.setHeader("X-Priority", it) }
        importance?.let { message.setHeader("Importance", it) }
        // A reply names the message it answers and the thread before it.
        inReplyTo?.takeIf { it.isNotEmpty() }?.let { message.setHeader("In-Reply-To", it) }
        referencedMessageIds?.takeIf { it.isNotEmpty() }?.let { message.setHeader("References", it) }
        if (requestReadReceipt) message.setHeader("Disposition-Notification-To", from.toString())

        // HTML: the typed text (as HTML) goes into the quoted message before or after the quote,
        // and a plain-text copy goes beside it (multipart/alternative).
        val textPart: Pair<Body, String> = if (messageFormat == MessageFormat.HTML) {
            val typed = "<div dir=\"auto\">" + android.text.TextUtils.htmlEncode(text ?: "")
                .replace("\r\n", "\n").replace("\n", "<br>") + "</div>"
            val quoted = quotedHtmlContent
            val html = if (quoted == null || quotedTextMode != QuotedTextMode.SHOW) typed else StringBuilder(quoted.content).insert(
                if (quoted.insertionLocation == QuotedHtmlContent.InsertionLocation.AFTER_QUOTE) quoted.footerPosition
                else quoted.headerPosition, typed).toString()
            val alternative = MimeMultipart("multipart/alternative", null)
            alternative.addBodyPart(MimeBodyPart(TextBody(HtmlConverter.htmlToText(html)).apply { setEncoding("quoted-printable") },
                "text/plain; charset=utf-8").apply { setHeader("Content-Transfer-Encoding", "quoted-printable") })
            alternative.addBodyPart(MimeBodyPart(TextBody(html).apply { setEncoding("quoted-printable") },
                "text/html; charset=utf-8").apply { setHeader("Content-Transfer-Encoding", "quoted-printable") })
            alternative to "multipart/alternative; boundary=\"" + alternative.boundary + "\""
        } else {
            TextBody(text ?: "").apply { setEncoding("quoted-printable") } to "text/plain; charset=utf-8"
        }
        val (textBody, textType) = textPart
        if (attachments.isEmpty() && inlineAttachments.isEmpty()) {
            message.setHeader("Content-Type", textType)
            if (textBody is TextBody) message.setHeader("Content-Transfer-Encoding", "quoted-printable")
            message.setBody(textBody)
        } else {
            val multipart = MimeMultipart("multipart/mixed", null)
            multipart.addBodyPart(MimeBodyPart(textBody, textType).apply {
                if (textBody is TextBody) setHeader("Content-Transfer-Encoding", "quoted-printable")
            })
            for (attachment in attachments + inlineAttachments.values) {
                val name = jakarta.mail.internet.MimeUtility.encodeText(attachment.name, "utf-8", null)
                val part = MimeBodyPart(FileBody(File(attachment.filename ?: attachment.uri.path ?: "")),
                    (attachment.contentType ?: "application/octet-stream") + "; name=\"" + name + "\"")
                part.setHeader("Content-Transfer-Encoding", "base64")
                part.setHeader("Content-Disposition", (if (attachment.isInline) "inline" else "attachment") + "; filename=\"" + name + "\"")
                attachment.contentId?.let { part.setHeader("Content-ID", "<$it>") }
                multipart.addBodyPart(part)
            }
            message.setHeader("Content-Type", "multipart/mixed; boundary=\"" + multipart.boundary + "\"")
            message.setBody(multipart)
        }
        if (draft) message.setFlag(Flag.DRAFT, true)
        return message
    }

    /**
     * Builds the message on a thread of its own and hands it (or the failure) to [callback]; with
     * no callback set, it is kept in [pendingResult] / [pendingError].
     */
    fun buildAsync() {
        thread(name = "ComposedMessage.buildAsync") {
            val result = try {
                build()
            } catch (e: MessagingException) {
                synchronized(callbackLock) {
                    val cb = callback
                    if (cb == null) pendingError = e else cb.onMessageBuildException(e, isDraft)
                }
                return@thread
            }
            synchronized(callbackLock) {
                val cb = callback
                if (cb == null) {
                    pendingResult = result
                } else {
                    cb.onMessageBuildSuccess(result, isDraft, user!!, folderId, draftId, finishAfterDraftSaved,
                        sentFolderFilters, customBackground)
                }
            }
        }
    }

    /** Told the outcome of [buildAsync]. */
    interface Callback {
        fun onMessageBuildSuccess(
            message: MimeMessage,
            isDraft: Boolean,
            user: User,
            draftsFolderId: Long,
            existingDraftId: Long?,
            finishAfterDraftSaved: Boolean,
            sentFolderFilters: List<String>,
            customBackgroundModel: CustomBackgroundModel?
        )

        fun onMessageBuildException(e: MessagingException, isDraft: Boolean)

        fun onMessageBuildReturnPendingIntent(pendingIntent: PendingIntent?, requestCode: Int)

        fun onMessageBuildCancel()
    }

    /** The content of an attachment's file, written in base64. */
    private class FileBody(private val file: File) : Body {
        override fun getInputStream(): InputStream = file.inputStream()

        override fun setEncoding(encoding: String?) {}

        override fun writeTo(out: OutputStream) {
            val encoded = jakarta.mail.internet.MimeUtility.encode(out, "base64")
            file.inputStream().use { it.copyTo(encoded) }
            encoded.flush()
        }
    }

    companion object {
        fun create() = ComposedMessage()
    }
}
