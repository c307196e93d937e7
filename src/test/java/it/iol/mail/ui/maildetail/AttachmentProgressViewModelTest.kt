/*
 * Builds the view model through its generated factory against a per-test in-memory Room database
 * and a GreenMail server whose IMAP and SMTP ports the single User row points to. Each test sends
 * a mail over SMTP, stores a matching LocalMessage row, calls downloadAttachments and then pumps
 * the Robolectric main looper until a LiveData result appears. The process-wide NetworkMonitor
 * callbacks list and currentState are the shared state; clearing them before and after every test
 * means connectivity exists only when networkComesUp registers it.
 */
package it.iol.mail.ui.maildetail

import android.net.Uri
import androidx.room.Room
import app.folder.FolderType
import app.logincheck.LoginCheckManager
import app.net.NetworkEventHandler
import app.net.NetworkMonitor
import app.network.NetworkMonitor as NetworkStateTracker
import com.icegreen.greenmail.util.GreenMail
import com.icegreen.greenmail.util.GreenMailUtil
import com.icegreen.greenmail.util.ServerSetupTest
import com.melletix.k9.mail.internet.MimeBodyPart
import com.melletix.k9.mail.store.imap.ImapStore
import dagger.Lazy
import it.iol.mail.backend.ImapExceptionHandler
import it.iol.mail.backend.TestMailEngine
import it.iol.mail.backend.logincheck.SecureDate
import it.iol.mail.backend.mailstore.AttachmentViewInfo
import it.iol.mail.backend.unusedInTest
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.source.local.database.AppDatabase
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.domain.FolderServerId
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import app.network.NetworkEvent

/**
 * The attachment progress screen's view model downloads the chosen attachments of a stored message
 * from the IMAP server (GreenMail on 127.0.0.1), one after the other, and hands the downloaded ones
 * to the screen; with no network it reports the missing connection.
 */
@RunWith(RobolectricTestRunner::class)
class AttachmentProgressViewModelTest {
    /**
     * Dynamic ports keep runs from clashing on fixed ports, so the User row must read
     * greenMail.imap.port and smtp.port after start rather than constants.
     */
    private val greenMail = GreenMail(arrayOf(ServerSetupTest.IMAP.dynamicPort(), ServerSetupTest.SMTP.dynamicPort()))
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase
    private lateinit var user: User
    private lateinit var mail: TestMailEngine
    private lateinit var viewModel: AttachmentProgressViewModel

    @Before
    fun setUp() {
        // NetworkMonitor is one object for the process: trackers that an earlier class left connected are dropped here too.
        synchronized(NetworkMonitor.callbacks) { NetworkMonitor.callbacks.clear() }
        greenMail.start()
        // Login and password match the email and password given to the User row below, so the
        // store logs in as this mailbox.
        greenMail.setUser("user@localhost", "user@localhost", "secret")
        // allowMainThreadQueries lets the DAO inserts in setUp and the helpers run directly on the
        // test thread.
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        user = User(
            email = "user@localhost", password = "secret", name = "User", stared = true, uuid = "u-1",
            inProtocolType = User.Protocols.IMAP, inHost = "127.0.0.1", inPort = greenMail.imap.port, inSecurity = 0,
            outAuthType = 1, emailOut = null, passwordOut = null, outHost = "127.0.0.1", outPort = greenMail.smtp.port,
            outSecurity = 0, type = User.AccountType.TYPE_LIBERO
        )
        // The row id from insert is written back into user before the engine and repositories are
        // built from the database.
        user.id = db.userDao().insert(user)
        mail = TestMailEngine(app, db, unusedInTest<PreferencesDataSource>())
        val loginCheck = LoginCheckManager(Lazy { unusedInTest() }, SecureDate(Lazy { unusedInTest() }))
        viewModel = AttachmentProgressViewModel_Factory.newInstance(app, mail.engine, mail.userRepository,
            ImapExceptionHandler(mail.userRepository, loginCheck, app))
    }

    @After
    fun tearDown() {
        synchronized(NetworkMonitor.callbacks) { NetworkMonitor.callbacks.clear() }
        // Resetting the stored state as well as the callbacks makes the no-network test start with
        // no tracker and no remembered connection.
        NetworkMonitor.currentState = null
        db.close()
        greenMail.stop()
    }

    /**
     * The tracker is added to the monitor's callbacks before its Available event is sent, and is
     * marked connected first, so the monitor holds a connected tracker when the event is handled.
     */
    private fun networkComesUp() {
        val tracker = NetworkStateTracker(NetworkEventHandler)
        synchronized(NetworkMonitor.callbacks) { NetworkMonitor.callbacks.add(tracker) }
        tracker.connected = true
        tracker.callback(NetworkEvent.Available(tracker, false))
    }

    /** The server's message with a PDF attachment, stored as a sync would, and its attachment (the second part). */
    private fun storedMessageAndAttachment(content: ByteArray): Pair<LocalMessage, AttachmentViewInfo> = runBlocking {
        GreenMailUtil.sendAttachmentEmail("user@localhost", "from@localhost", "Report", "See the report", content,
            "application/pdf", "report.pdf", "The report", greenMail.smtp.serverSetup)
        // The range from 0 to Long.MAX_VALUE takes every message by date; only the single
        // message's uid is kept and the second element of the pair is closed at once.
        val fetched = ImapStore(user.serverSettings).fetchMessagesByDate("INBOX", 0, Long.MAX_VALUE, null)
        fetched.b.close(false)
        val inboxId = db.folderDao().insert(Folder(name = "INBOX", unreadCount = 1, serverId = FolderServerId("INBOX"),
            type = FolderType.INBOX, userUuid = user.uuid, uidvalidity = 1, mailCount = 1))
        val message = LocalMessage(
            folderId = inboxId, uid = fetched.a.single().uid.toLong(), remoteMessageId = null, mySubject = "Report",
            date = null, flags = null, empty = false, read = false, flagged = false, answered = false, forwarded = false,
            deleted = false, sender = "from@localhost", senderList = "from@localhost", toList = "user@localhost",
            ccList = "", bccList = "", replyToList = "", attachmentCount = 1, attachmentNotInlineCount = 1,
            myMimeType = "multipart/mixed", preview = "", messagePartId = -1, previewType = "", importance = null,
            xPriority = null, hasPriority = false, userUuid = user.uuid, hidden = false, hasAttachment = true,
            smartboxTag = null, isDispositionNotificationRequired = false, dispositionNotificationRecipient = null,
            messageSize = 0, myReferences = "", myInReplyTo = ""
        )
        // The generated id is written back so the view model gets a message that matches its
        // stored row.
        message.id = mail.messageRepository.insert(message)
        // serverExtra "2" names the second MIME part, the attachment after the text body; the part
        // starts without a body, which the download fills.
        val part = MimeBodyPart().apply { serverExtra = "2" }
        // The size is the content's length, 3000 in the first test and 10 in the second.
        message to AttachmentViewInfo("application/pdf", "report.pdf", content.size.toLong(), Uri.EMPTY, false, part, false)
    }

    private fun idleUntil(condition: () -> Boolean) {
        // The deadline is 20 seconds; with 20 ms sleeps that is at most about 1000 rounds, and a
        // timeout just returns, so the assertions that follow report the failure.
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            // Each round runs the tasks posted to the main looper, where the view model's LiveData
            // updates land, then sleeps so background work can advance.
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun theChosenAttachmentIsDownloadedAndHandedToTheScreen() {
        networkComesUp()
        // Values wrap modulo 256, so the bytes vary: index 37 gives 259, stored as 3.
        val content = ByteArray(3000) { (it * 7).toByte() }
        val (message, attachment) = storedMessageAndAttachment(content)

        viewModel.downloadAttachments(listOf(attachment), FolderServerId("INBOX"), message, false)
        // Waiting on either outcome ends the loop early when the download fails instead of
        // spending the whole 20 seconds.
        idleUntil { viewModel.onComplete.value != null || viewModel.errorAttachment.value != null }

        assertEquals(null, viewModel.errorAttachment.value)
        assertEquals(listOf(attachment), viewModel.onComplete.value)
        assertEquals("report.pdf", viewModel.currentAttachmentName.value)
        // The downloaded bytes are read back from the same part object that was passed in, so the
        // download fills that part's body.
        assertArrayEquals(content, attachment.part.body.inputStream.readBytes())
    }

    @Test
    fun withoutANetworkTheMissingConnectionIsReported() {
        // No networkComesUp here: the callbacks list is empty and the state is null, so the
        // download has no connection.
        val (message, attachment) = storedMessageAndAttachment(ByteArray(10))

        viewModel.downloadAttachments(listOf(attachment), FolderServerId("INBOX"), message, false)
        idleUntil { viewModel.errorAttachment.value != null }

        assertTrue(viewModel.errorAttachment.value is NoConnectionException)
        // A failed download never reaches onComplete.
        assertEquals(null, viewModel.onComplete.value)
    }
}
