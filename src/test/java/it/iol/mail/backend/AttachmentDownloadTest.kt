/*
 * Tests the download path of IOLAttachmentRepositoryImpl end to end. A message with a binary PDF
 * attachment is sent through GreenMail's SMTP, and its IMAP uid is read back. The repository is
 * built from the generated factories, with a fixed attachment lookup and the IMAP download use
 * case. It produces a flow whose last result must be the cached file. An in-memory Room database
 * holds the user and an INBOX folder row for the download.
 */
package it.iol.mail.backend

import androidx.room.Room
import app.folder.FolderType
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.GreenMailUtil
import com.icegreen.greenmail.util.ServerSetupTest
import com.melletix.k9.mail.store.imap.ImapStore
import it.iol.mail.data.repository.attachment.IOLAttachmentRepositoryImpl_Factory
import it.iol.mail.data.source.local.database.AppDatabase
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.MailEngineProxyImpl
import it.iol.mail.domain.OxAttachment
import it.iol.mail.domain.OxAttachmentMail
import it.iol.mail.domain.OxMail
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.domain.usecase.attachment.AttachmentMailUseCase
import it.iol.mail.domain.usecase.imap.ImapDownloadFileUseCaseImpl_Factory
import it.iol.mail.ui.RequestStatus
import java.io.File
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Downloading an attachment of a message on the IMAP server (GreenMail on 127.0.0.1) through the
 * attachment repository: the part is found in the message's structure, fetched, decoded and
 * written to the cache.
 */
@RunWith(RobolectricTestRunner::class)
class AttachmentDownloadTest {
    private val greenMail = GreenMail(arrayOf(ServerSetupTest.IMAP.dynamicPort(), ServerSetupTest.SMTP.dynamicPort()))
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase
    private lateinit var user: User

    @Before
    fun setUp() {
        greenMail.start()
        // The login name is the full address, the same value as the user row's email, with the
        // same password.
        greenMail.setUser("user@localhost", "user@localhost", "secret")
        // Room otherwise throws for queries on the main thread, which is where setUp and the test
        // body run under Robolectric.
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        user = User(
            email = "user@localhost", password = "secret", name = "User", stared = true, uuid = "u-1",
            inProtocolType = User.Protocols.IMAP, inHost = "127.0.0.1", inPort = greenMail.imap.port, inSecurity = 0,
            outAuthType = 1, emailOut = null, passwordOut = null, outHost = "127.0.0.1", outPort = greenMail.smtp.port,
            outSecurity = 0, type = User.AccountType.TYPE_LIBERO
        )
        // insert returns the new row id, which is copied into the user so the object matches its
        // stored row.
        user.id = db.userDao().insert(user)
    }

    @After
    fun tearDown() {
        db.close()
        greenMail.stop()
    }

    @Test
    fun anAttachmentIsDownloadedDecodedIntoTheCache() = runBlocking {
        // Values wrap as bytes: index 20 gives 140, stored as -116. The content is thus arbitrary
        // binary that only an exact decode restores.
        val content = ByteArray(3000) { (it * 7).toByte() }
        GreenMailUtil.sendAttachmentEmail("user@localhost", "from@localhost", "Report", "See the report", content,
            "application/pdf", "report.pdf", "The report", greenMail.smtp.serverSetup)
        // The range 0 to Long.MAX_VALUE covers any message date, so the one sent message is found.
        val store = ImapStore(user.serverSettings).fetchMessagesByDate("INBOX", 0, Long.MAX_VALUE, null)
        store.b.close(false)
        // single() fails unless exactly one message was found; its uid is what the repository
        // fetches and becomes part of the cache path.
        val uid = store.a.single().uid
        // The folder row assigns INBOX to this user's uuid in the local database before the
        // download asks for it.
        db.folderDao().insert(Folder(name = "INBOX", unreadCount = 1, serverId = FolderServerId("INBOX"),
            type = FolderType.INBOX, userUuid = user.uuid, uidvalidity = 1, mailCount = 1))

        val mail = TestMailEngine(app, db, unusedInTest<PreferencesDataSource>())
        val proxy = MailEngineProxyImpl(mail.engine, mail.engine)
        // The web client's answer for the attachment: it is the message's second part.
        val attachmentMail = object : AttachmentMailUseCase {
            override suspend fun invoke(params: AttachmentMailUseCase.Args) =
                UseCaseResult.success(listOf(OxAttachmentMail(2, params.fileName!!, params.size!!)))
        }
        val repository = IOLAttachmentRepositoryImpl_Factory.newInstance(Dispatchers.IO, attachmentMail,
            ImapDownloadFileUseCaseImpl_Factory.newInstance(proxy, mail.folderRepository), proxy)
        val attachment = OxAttachment("a-1", Date(), "report.pdf", "application/pdf", content.size.toLong(), "report.pdf",
            OxMail("Report", "m-1", "default0/INBOX", emptyList(), emptyList()))

        // toList collects every emission until the flow ends; only the last one is checked.
        val results = repository.getAttachment(app, user, attachment, FolderServerId("INBOX"), uid).toList()

        val file = (results.last().requestStatusResult as RequestStatus.Success).payload!!
        // The file is placed under the cache by address, folder, uid and file name; uid "1" would
        // give user@localhost/INBOX/1/report.pdf.
        assertEquals(File(app.cacheDir, "user@localhost/INBOX/$uid/report.pdf"), file)
        assertArrayEquals(content, file.readBytes())
    }
}
