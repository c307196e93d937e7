/*
 * Tests SetSpamUseCaseImpl end to end with the network unavailable, using an in-memory Room
 * database, real folder and message repositories, and an OxTestServer that stands in for the OX
 * backend. The test stores a user, an inbox with one unread message and an empty spam folder, then
 * runs the use case for that message. It then checks the result lists, the local deletion of the
 * message, the single queued SET_SPAM command carrying the remote Message-ID, the unread counters
 * that moved, and that the mock server received no requests.
 */
package it.iol.mail.domain.usecase.spam

import androidx.room.Room
import app.folder.FolderType
import it.iol.mail.backend.BadgeCountManager
import it.iol.mail.data.repository.folder.FolderRepositoryImpl
import it.iol.mail.data.repository.message.MessageRepositoryImpl
import it.iol.mail.data.repository.ox.OxTestServer
import it.iol.mail.data.source.local.database.AppDatabase
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.data.source.local.database.entities.OxClientCommandType
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.UseCaseResult
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Marking a message as spam while offline: the command waits in the OX client queue, the message
 * leaves its folder and its unread mark moves from the inbox to spam at once.
 */
@RunWith(RobolectricTestRunner::class)
class SetSpamUseCaseImplTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Built per test instance, since JUnit creates a new instance for each test, and closed in
     * tearDown.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Started inside the test, so its URL exists before OxTestServer is given it.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
        db.close()
    }

    private fun folder(name: String, type: FolderType, unread: Int) = Folder(
        name = name, unreadCount = unread, serverId = FolderServerId(name), type = type,
        userUuid = "u-1", uidvalidity = 1, mailCount = 0
    )

    @Test
    fun offlineTheCommandIsQueuedAndTheMessageMovesToSpamHere() = runBlocking {
        server.start()
        // networkAvailable = false forces the command into the local queue instead of a request to
        // the server.
        val ox = OxTestServer(context, db, server.url("/").toString()).apply { networkAvailable = false }
        val user = ox.storeUser()
        // The inbox starts with 1 unread, matching the one unread message below, and spam with 0,
        // so the move shows as 1→0 and 0→1.
        val inboxId = db.folderDao().insert(folder("INBOX", FolderType.INBOX, 1))
        val spamId = db.folderDao().insert(folder("Spam", FolderType.SPAM, 0))
        // Unconfined keeps repository work on the test thread, so the state is settled before the
        // assertions run.
        val messages = MessageRepositoryImpl(context, Dispatchers.Unconfined, db.messageDao(), db.messagePartsDao())
        val messageId = messages.insert(
            LocalMessage(
                folderId = inboxId, uid = 7, remoteMessageId = "<7@libero.it>", mySubject = "offerta",
                date = Date(1_700_000_000_000L), flags = "", empty = false, read = false, flagged = false,
                answered = false, forwarded = false, deleted = false, sender = "promo@example.org",
                senderList = "promo@example.org", toList = "mario@libero.it", ccList = "", bccList = "",
                replyToList = "", attachmentCount = 0, attachmentNotInlineCount = 0, myMimeType = "text/plain",
                preview = "", messagePartId = 0, previewType = "TEXT", importance = null, xPriority = null,
                hasPriority = false, userUuid = "u-1", hidden = false, hasAttachment = false, smartboxTag = null,
                isDispositionNotificationRequired = false, dispositionNotificationRecipient = null,
                messageSize = 10, myReferences = "", myInReplyTo = ""
            )
        )
        val folders = FolderRepositoryImpl(Dispatchers.Unconfined, db.folderDao(), db.folderExtraValuesDao())
        // BadgeCountManager shares the folder repository and the OX user repository with the use
        // case.
        val useCase = SetSpamUseCaseImpl(ox.repository, folders, messages, BadgeCountManager(folders, ox.userRepository))

        // Arguments: the user, the messages as folder and id pairs, and the folder they are moved
        // out of.
        val result = useCase(SetSpamUseCase.Args(user, listOf(MessageIdentifier(inboxId, messageId)), inboxId))

        // The cast throws if the use case returned anything but Success, failing the test at this
        // point.
        val data = (result as UseCaseResult.Success).data
        assertEquals(listOf(messageId), data.messageIdsInSpam)
        assertTrue(data.messageIdsError.isEmpty())
        // The message row is gone locally although nothing reached the server.
        assertNull(messages.getMessageFromId(messageId))
        // single() fails unless exactly one command was queued.
        val queued = db.oxClientQueueDao().getCommands().single()
        assertEquals(OxClientCommandType.SET_SPAM, queued.commandType)
        // The payload names the message by its remote Message-ID, not the local row id.
        assertTrue(queued.payload!!.contains("<7@libero.it>"))
        // The inbox lost one unread and spam gained one, so each counter moved by exactly one.
        assertEquals(0, db.folderDao().getFolderFromId(inboxId)!!.unreadCount)
        assertEquals(1, db.folderDao().getFolderFromId(spamId)!!.unreadCount)
        // Nothing reached the server.
        assertEquals(0, server.requestCount)
    }
}
