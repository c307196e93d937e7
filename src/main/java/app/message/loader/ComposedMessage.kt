package app.message.loader

import com.melletix.k9.mail.Address
import com.melletix.k9.mail.Body
import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.MessagingException
import com.melletix.k9.mail.internet.MimeBodyPart
import com.melletix.k9.mail.internet.MimeMessage
import com.melletix.k9.mail.internet.MimeMultipart
import com.melletix.k9.mail.internet.TextBody
import it.iol.mail.backend.IOLIdentity
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.ui.mailnew.model.Attachment
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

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

        val textType = (if (messageFormat == MessageFormat.HTML) "text/html" else "text/plain") + "; charset=utf-8"
        val textBody = TextBody(text ?: "").apply { setEncoding("quoted-printable") }
        if (attachments.isEmpty()) {
            message.setHeader("Content-Type", textType)
            message.setHeader("Content-Transfer-Encoding", "quoted-printable")
            message.setBody(textBody)
        } else {
            val multipart = MimeMultipart("multipart/mixed", null)
            multipart.addBodyPart(MimeBodyPart(textBody, textType).apply {
                setHeader("Content-Transfer-Encoding", "quoted-printable")
            })
            for (attachment in attachments) {
                val name = jakarta.mail.internet.MimeUtility.encodeText(attachment.name, "utf-8", null)
                val part = MimeBodyPart(FileBody(File(attachment.filename ?: attachment.uri.path ?: "")),
                    (attachment.contentType ?: "application/octet-stream") + "; name=\"" + name + "\"")
                part.setHeader("Content-Transfer-Encoding", "base64")
                part.setHeader("Content-Disposition", "attachment; filename=\"" + name + "\"")
                attachment.contentId?.let { part.setHeader("Content-ID", "<$it>") }
                multipart.addBodyPart(part)
            }
            message.setHeader("Content-Type", "multipart/mixed; boundary=\"" + multipart.boundary + "\"")
            message.setBody(multipart)
        }
        if (draft) message.setFlag(Flag.DRAFT, true)
        return message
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
