/*
 * Tests MessageUiModelMapper on both of its inputs: a LocalMessage stored in an in-memory Room
 * database and read back, and a MimeMessage built in memory as from an opened EML file. setUp
 * creates a new database for each test with user "u-1" and its inbox, builds the message
 * repository over it, and wires the mapper with a shared MessagesManager. The listing test follows
 * the message list's order: it maps the row, then fills the sender from senderList through
 * getSender. The EML test checks the preview text, the unread and priority flags, and attachment
 * detection from the MIME parts.
 */
package it.iol.mail.models

import androidx.room.Room
import app.attachment.MapHolder
import app.folder.FolderType
import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.internet.MimeMessage
import com.melletix.k9.mailstore.BinaryMemoryBody
import it.iol.mail.data.repository.message.MessageRepositoryImpl
import it.iol.mail.data.source.local.database.AppDatabase
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.MessagesManager
import it.iol.mail.domain.FolderServerId
import it.iol.mail.util.FolderNameFormatter
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MessageUiModelMapperTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase
    private lateinit var repository: MessageRepositoryImpl
    private lateinit var mapper: MessageUiModelMapper
    /**
     * Set in setUp from the inbox insert. The message helper reads it, so messages can be built
     * only after setUp runs.
     */
    private var inboxId = 0L

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        repository = MessageRepositoryImpl(app, Dispatchers.Unconfined, db.messageDao(), db.messagePartsDao())
        // The user row has the same uuid, u-1, that the folder and messages use.
        db.userDao().insert(
            User(
                email = "mario@libero.it", password = "secret", name = "Mario", stared = true, uuid = "u-1",
                inProtocolType = User.Protocols.IMAP, inHost = "localhost", inPort = 3143, inSecurity = 0,
                outAuthType = 1, emailOut = null, passwordOut = null, outHost = "localhost", outPort = 3025,
                outSecurity = 0, type = User.AccountType.TYPE_LIBERO
            )
        )
        inboxId = db.folderDao().insert(
            Folder(
                name = "INBOX", unreadCount = 0, serverId = FolderServerId("INBOX"), type = FolderType.INBOX,
                userUuid = "u-1", uidvalidity = 1, mailCount = 0
            )
        )
        // One manager serves both the mapper and the folder name formatter.
        val messagesManager = MessagesManager(app)
        mapper = MessageUiModelMapper(app, messagesManager, MapHolder(), FolderNameFormatter(messagesManager))
    }

    @After
    fun tearDown() {
        db.close()
    }

    /**
     * Each message is unread and flagged, so rows map to isUnread and isFavourites. The date is
     * offset by uid so the messages differ.
     */
    private fun message(uid: Long, subject: String?, hasAttachment: Boolean) = LocalMessage(
        folderId = inboxId, uid = uid, remoteMessageId = "<$uid@libero.it>", mySubject = subject,
        date = Date(1_700_000_000_000L + uid), flags = "", empty = false, read = false, flagged = true,
        answered = false, forwarded = false, deleted = false, sender = "anna@virgilio.it",
        senderList = "\"Anna Bianchi\" <anna@virgilio.it>", toList = "mario@libero.it", ccList = "", bccList = "",
        replyToList = "", attachmentCount = if (hasAttachment) 1 else 0,
        attachmentNotInlineCount = if (hasAttachment) 1 else 0, myMimeType = "multipart/mixed",
        preview = "Ci vediamo domani alle dieci", messagePartId = 0, previewType = "TEXT", importance = null,
        xPriority = null, hasPriority = false, userUuid = "u-1", hidden = false, hasAttachment = hasAttachment,
        smartboxTag = null, isDispositionNotificationRequired = false, dispositionNotificationRecipient = null,
        messageSize = 10, myReferences = "", myInReplyTo = ""
    )

    @Test
    fun aStoredMessageMapsToTheListingRow() = runBlocking {
        // uid 7 has a subject and an attachment; uid 8 has a blank subject and no attachment.
        repository.insertMessages(listOf(message(7, "Riunione", hasAttachment = true), message(8, " ", hasAttachment = false)))
        // Keyed by uid, because the row ids are generated by the database.
        val stored = repository.getMessages(inboxId).associateBy { it.uid }

        // As the message list does it: the model of the row, then its sender.
        val row = mapper.map(stored.getValue(7))
        // getSender takes the display name, "Anna Bianchi", from the quoted part of senderList.
        row.sender = mapper.getSender(stored.getValue(7).senderList.orEmpty())

        assertEquals("Anna Bianchi", row.sender)
        assertEquals("Riunione", row.subject)
        assertEquals("Ci vediamo domani alle dieci", row.preview)
        assertTrue(row.hasAttachment)
        assertTrue(row.isUnread)
        assertTrue(row.isFavourites)
        // The thumbnail is built from the name's initials: "Anna Bianchi" gives "AB".
        assertEquals("AB", mapper.extractNameThumb(row.sender!!))

        // A blank subject shows the default one, and no attachment no clip.
        val blank = mapper.map(stored.getValue(8))
        // A subject of only a space counts as blank and maps to the no_subject_default_value
        // string.
        assertEquals(app.getString(it.iol.mail.R.string.no_subject_default_value), blank.subject)
        assertFalse(blank.hasAttachment)
    }

    @Test
    fun anOpenedEmlMessageMapsWithItsTextAndAttachmentFlag() {
        val text = MimeMessage().apply {
            setHeader("Subject", "Saluti")
            setHeader("Content-Type", "text/html; charset=utf-8")
            setHeader("Importance", "High")
            // The HTML tags are dropped and whitespace collapsed: the extra spaces in "Ciao
            // Mario," and the break between paragraphs each become one space.
            body = BinaryMemoryBody("<html><body><p>Ciao   Mario,</p><p>a presto</p></body></html>".toByteArray(), "8bit")
            // SEEN maps to isUnread false, and the Importance: High header to hasPriority.
            setFlag(Flag.SEEN, true)
        }
        val model = mapper.map(text)
        assertEquals("Ciao Mario, a presto", model.preview)
        assertFalse(model.hasAttachment)
        assertFalse(model.isUnread)
        assertTrue(model.hasPriority)

        val pdf = MimeMessage().apply {
            setHeader("Content-Type", "application/pdf; name=\"fattura.pdf\"")
            setHeader("Content-Disposition", "attachment; filename=\"fattura.pdf\"")
            // A single part with an attachment disposition is enough for hasAttachment.
            body = BinaryMemoryBody(byteArrayOf(1, 2, 3), "base64")
        }
        assertTrue(mapper.map(pdf).hasAttachment)
    }
}
