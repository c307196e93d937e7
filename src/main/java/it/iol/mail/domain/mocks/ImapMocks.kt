/*
 * Builds an in-memory IMAP fixture: a folder with id 100, a manual user, and two MimeMessage
 * instances whose multipart body carries an RTF attachment part. The multipart and part subclasses
 * return fixed strings and ignore writes and header changes. Both messages are given the same
 * bodyMock object, and each message's initialiser calls addBodyPart on it. Initialisation runs top
 * to bottom, so message is built first and messageWithParts second.
 */
package it.iol.mail.domain.mocks

import app.folder.FolderType
import com.melletix.k9.mail.Body
import com.melletix.k9.mail.BodyPart
import com.melletix.k9.mail.Multipart
import com.melletix.k9.mail.internet.MimeHeaders
import com.melletix.k9.mail.internet.MimeMessage
import gs.a_2
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import java.io.ByteArrayInputStream
import java.io.OutputStream
import java.util.Date

object ImapMocks {

    /**
     * Sets id inside apply after construction, giving the value 100 that also appears in serverId
     * and remoteId.
     */
    val folder = Folder(
        name = "",
        uidValidity = 0,
        serverId = FolderServerId("100"),
        type = FolderType.DEFAULT,
        remoteId = "100",
        messagesInServer = -1,
        totalUnread = 0
    ).apply { id = 100 }

    /**
     * Taken once at initialisation and used as the sent date of both messages, so the two share
     * one timestamp.
     */
    val date = Date()
    /**
     * A manual user with an empty password; type is changed to 1 after creation.
     */
    val user = User.createEmptyManualUser(
        login = "test@post.example",
        password = ""
    ).apply {
        type = 1
    }

    /**
     * getInputStream returns a new stream over "Test" on each call. writeTo and setEncoding do
     * nothing, so writing this body out produces no bytes.
     */
    val bodyMock = object : Multipart() {
        override fun getBoundary() = ""
        override fun getEpilogue() = "".toByteArray(charset = a_2.b)
        override fun getInputStream() = ByteArrayInputStream("Test".toByteArray(charset = a_2.b))
        override fun getMimeType() = "multipart/mixed"
        override fun getPreamble() = "".toByteArray(charset = a_2.b)
        override fun setEncoding(encoding: String?) = Unit
        override fun writeTo(out: OutputStream?) = Unit
    }

    /**
     * The attachment's content: each getInputStream call returns a fresh stream over "Attachment".
     */
    val bodyAttachmentMock = object : Body {
        override fun getInputStream() = ByteArrayInputStream("Attachment".toByteArray(charset = a_2.b))
        override fun setEncoding(encoding: String?) = Unit
        override fun writeTo(out: OutputStream?) = Unit
    }

    /**
     * The content type and disposition strings are folded over lines with "\n ". They carry the
     * name and filename "test.rtf" and a size parameter of 540. Header setters are no-ops, so
     * those values can't be changed.
     */
    val partMock = object: BodyPart() {
        override fun addHeader(name: String?, value: String?) {}
        override fun addRawHeader(name: String?, raw: String?) {}
        override fun getBody() = bodyAttachmentMock
        override fun getContentId() = ""
        override fun getContentType() = "text/rtf;\n charset=\"ISO-8859-1\";\n name=\"test.rtf\""
        override fun getDisposition() = "attachment;\n filename=\"test.rtf\";\n size=540"
        override fun getHeader(name: String?) = emptyArray<String>()
        override fun getMimeHeaders() = MimeHeaders()
        override fun getMimeType() = "text/rtf"
        override fun isInlineAttachment() = true
        override fun isMimeType(mimeType: String?) = false
        override fun removeHeader(name: String?) = Unit
        override fun setBody(body: Body?) = Unit
        override fun setHeader(name: String?, value: String?) = Unit
        override fun writeHeaderTo(out: OutputStream?) = Unit
        override fun writeTo(out: OutputStream?) = Unit
    }.apply {
        serverExtra = "2"
    }

    /**
     * Declared var, so a test may replace the whole message.
     */
    var message = MimeMessage().apply {
        subject = "Subject"
        uid = "1"
        setHeader("From", "user@post.example")
        setHeader("To", "test_1@mail.example")
        setHeader("Cc", "test_2@mail.example")
        setHeader("Bcc", "test_3@mail.example")
        setHeader("X-Priority", "3")
        setSentDate(date, true)
        serverExtra = "2"
        // apply runs on the shared bodyMock, so the part added here stays in that object.
        body = bodyMock.apply {
            // Has the same fixed values as partMock, but is a separate instance created here.
            addBodyPart(object : BodyPart() {
                override fun addHeader(name: String?, value: String?) {}
                override fun addRawHeader(name: String?, raw: String?) {}
                override fun getBody() = bodyAttachmentMock
                override fun getContentId() = ""
                override fun getContentType() = "text/rtf;\n charset=\"ISO-8859-1\";\n name=\"test.rtf\""
                override fun getDisposition() = "attachment;\n filename=\"test.rtf\";\n size=540"
                override fun getHeader(name: String?) = emptyArray<String>()
                override fun getMimeHeaders() = MimeHeaders()
                override fun getMimeType() = "text/rtf"
                override fun isInlineAttachment() = true
                override fun isMimeType(mimeType: String?) = false
                override fun removeHeader(name: String?) = Unit
                override fun setBody(body: Body?) = Unit
                override fun setHeader(name: String?, value: String?) = Unit
                override fun writeHeaderTo(out: OutputStream?) = Unit
                override fun writeTo(out: OutputStream?) = Unit
            }.apply {
                serverExtra = "2"
            })
        }
    }

    var messageWithParts = MimeMessage().apply {
        subject = "Subject"
        uid = "1"
        setHeader("From", "user@post.example")
        setHeader("To", "test_1@mail.example")
        setHeader("Cc", "test_2@mail.example")
        setHeader("Bcc", "test_3@mail.example")
        setHeader("X-Priority", "3")
        setSentDate(date, true)
        serverExtra = "2"
        // Adds partMock to the same bodyMock that message was given, so after this line
        // addBodyPart has been called on that object twice.
        body = bodyMock.apply {
            addBodyPart(partMock)
        }
    }
}
