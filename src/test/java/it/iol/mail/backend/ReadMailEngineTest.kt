/*
 * Covers two message-detail paths of the mail engine: the priority body download and the queued
 * read receipt. The tests run under Robolectric against a fresh in-memory database and a
 * TestMailEngine with one stored IMAP account. Each test stores one inbox message through
 * storedMessage and starts the engine call. It then pumps the main looper through idleUntil until
 * the asynchronous outcome shows up. Last, it checks the stored row or the pending commands.
 */
package it.iol.mail.backend

import androidx.room.Room
import app.folder.FolderType
import bodyop.PriorityBodyOpEvent
import it.iol.mail.data.source.local.database.AppDatabase
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.domain.FolderServerId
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
import org.robolectric.shadows.ShadowLooper

/**
 * What the mail engine does for the message detail screen: the opened message's body fetched
 * first (its failure told to the screen), and the read receipt a message asks for.
 */
@RunWith(RobolectricTestRunner::class)
class ReadMailEngineTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase
    private lateinit var mail: TestMailEngine
    private lateinit var user: User

    @Before
    fun setUp() {
        // Each test gets a new in-memory database, so no rows carry over between tests;
        // allowMainThreadQueries lets the DAO insert below run straight on the test thread.
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        // The preferences are an unusedInTest proxy, so if the engine touches them in these paths,
        // the call throws UnsupportedOperationException naming the method.
        mail = TestMailEngine(app, db, unusedInTest<PreferencesDataSource>())
        user = User(
            email = "user@localhost", password = "secret", name = "User", stared = true, uuid = "u-1",
            inProtocolType = User.Protocols.IMAP, inHost = "127.0.0.1", inPort = 1, inSecurity = 0,
            outAuthType = 1, emailOut = null, passwordOut = null, outHost = "127.0.0.1", outPort = 1,
            outSecurity = 0, type = User.AccountType.TYPE_LIBERO
        )
        // The row id returned by insert is kept on user.id, because enqueuePriorityBodyDownload
        // addresses the account by that id.
        user.id = db.userDao().insert(user)
    }

    @After
    fun tearDown() = db.close()

    /** A message of the inbox as a sync stores it: headers only. */
    private fun storedMessage(receiptTo: String?): LocalMessage = runBlocking {
        // Each call inserts a new INBOX folder row, and its returned id links the message to it;
        // every test calls this once.
        val inboxId = mail.folderRepository.insert(Folder(name = "INBOX", unreadCount = 1, serverId = FolderServerId("INBOX"),
            type = FolderType.INBOX, userUuid = user.uuid, uidvalidity = 1, mailCount = 1))
        // receiptTo drives both receipt columns: null means no receipt is requested, and any
        // address both requests one and names its recipient.
        LocalMessage(
            folderId = inboxId, uid = 7, remoteMessageId = null, mySubject = "Report", date = null, flags = null,
            empty = false, read = false, flagged = false, answered = false, forwarded = false, deleted = false,
            sender = "anna@localhost", senderList = "Anna <anna@localhost>", toList = "user@localhost", ccList = "",
            bccList = "", replyToList = "", attachmentCount = 0, attachmentNotInlineCount = 0, myMimeType = "text/plain",
            preview = "", messagePartId = -1, previewType = "", importance = null, xPriority = null, hasPriority = false,
            userUuid = user.uuid, hidden = false, hasAttachment = false, smartboxTag = null,
            isDispositionNotificationRequired = receiptTo != null, dispositionNotificationRecipient = receiptTo,
            messageSize = 0, myReferences = "", myInReplyTo = ""
        ).apply { id = mail.messageRepository.insert(this) }
    }

    /**
     * Waits up to 10 seconds. Each round runs the queued main-looper tasks and sleeps 20 ms so
     * work on other threads can advance. On timeout it simply returns, and the cast or asserts
     * that follow then fail.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun aBodyTheServerDoesNotGiveIsReportedWithItsDownloadAndMessage() {
        // This backend keeps no local folders: the fetched message is stored nowhere.
        val message = storedMessage(receiptTo = null)

        // The returned id is kept so it can be matched against the event the engine publishes.
        val operationId = runBlocking { mail.engine.enqueuePriorityBodyDownload(user.id, message) }
        // priorityBodyResult stays null until the engine publishes an outcome for the download.
        idleUntil { mail.engine.priorityBodyResult.value != null }

        // If the published event is not Failed, the cast throws ClassCastException and the test
        // fails.
        val failed = mail.engine.priorityBodyResult.value as PriorityBodyOpEvent.Failed
        assertEquals(operationId, failed.operationId)
        assertEquals(message.id, failed.messageId)
        val row = runBlocking { mail.messageRepository.getMessageFromId(message.id) }!!
        // NONE on the reread row shows that the failed download recorded no body download on the
        // message.
        assertEquals(LocalMessage.DownloadSizeType.NONE, row.bodyDownloadType)
    }

    @Test
    fun aReadReceiptIsQueuedOnceForTheRequestedAddress() {
        // The receipt address differs from the sender anna@localhost, so the command text can show
        // which of the two was used.
        val message = storedMessage(receiptTo = "receipts@localhost")
        var queued = false

        // Only the success callback sets queued and the failure callback is empty, so a failure
        // shows up as idleUntil timing out and the asserts below failing.
        mail.engine.sendDispositionNotification(user, message, FolderServerId("INBOX"), { queued = true }, {})
        idleUntil { queued }

        val row = runBlocking { mail.messageRepository.getMessageFromId(message.id) }!!
        // The flag is cleared on the stored row once the receipt is queued.
        assertFalse(row.isDispositionNotificationRequired)
        // single() throws unless exactly one pending command exists, which is how the test checks
        // the receipt was queued once.
        val command = runBlocking { mail.pendingCommandRepository.getNextPendingCommands() }.single()
        assertEquals("send_read_receipt", command.commandType)
        // The command text itself is the assertion message, so a failure prints what was queued.
        assertTrue(command.imapOperation, command.imapOperation!!.contains("receipts@localhost"))
        assertFalse(command.imapOperation!!.contains("anna@localhost"))
    }
}
