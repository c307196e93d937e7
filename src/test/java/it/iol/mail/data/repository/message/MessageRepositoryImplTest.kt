/*
 * Exercises MessageRepositoryImpl's insert, list, last-UID, lookup and delete operations against
 * an in-memory Room database. setUp builds the repository on Dispatchers.Unconfined with the app
 * context and the message and message-parts DAOs. It then inserts one user and two folders, inbox
 * and sent, and keeps their generated row ids. The message helper takes one of those ids as
 * folderId. The tests put messages with chosen UIDs into those folders and read them back per
 * folder.
 */
package it.iol.mail.data.repository.message

import androidx.room.Room
import app.folder.FolderType
import it.iol.mail.data.source.local.database.AppDatabase
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MessageRepositoryImplTest {

    private lateinit var db: AppDatabase
    private lateinit var repository: MessageRepositoryImpl
    /**
     * Row ids returned by Room's insert in setUp; the 0L start is replaced before any test runs.
     */
    private var inboxId = 0L
    private var sentId = 0L

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        repository = MessageRepositoryImpl(
            RuntimeEnvironment.getApplication(), Dispatchers.Unconfined, db.messageDao(), db.messagePartsDao()
        )
        // The user goes in first; its uuid matches the userUuid given to the folders and the
        // messages.
        db.userDao().insert(
            User(
                email = "mario@libero.it", password = "secret", name = "Mario", stared = true, uuid = "u-1",
                inProtocolType = User.Protocols.IMAP, inHost = "localhost", inPort = 3143, inSecurity = 0,
                outAuthType = 1, emailOut = null, passwordOut = null, outHost = "localhost", outPort = 3025,
                outSecurity = 0, type = User.AccountType.TYPE_LIBERO
            )
        )
        // insert returns the new row id, which ties the messages of each test to this folder.
        inboxId = db.folderDao().insert(folder("INBOX", FolderType.INBOX))
        sentId = db.folderDao().insert(folder("Sent", FolderType.SENT))
    }

    @After
    fun tearDown() {
        db.close()
    }

    /**
     * Only name, type and server id differ between the two folders; uidvalidity and counts are
     * fixed.
     */
    private fun folder(name: String, type: FolderType) = Folder(
        name = name, unreadCount = 0, serverId = FolderServerId(name), type = type,
        userUuid = "u-1", uidvalidity = 1, mailCount = 0
    )

    /**
     * uid is reused in the message-id and as an offset on the date, so each message differs; only
     * folder, uid and subject are chosen by the caller.
     */
    private fun message(folderId: Long, uid: Long, subject: String) = LocalMessage(
        folderId = folderId, uid = uid, remoteMessageId = "<$uid@libero.it>", mySubject = subject,
        date = Date(1_700_000_000_000L + uid), flags = "", empty = false, read = false, flagged = false,
        answered = false, forwarded = false, deleted = false, sender = "anna@virgilio.it",
        senderList = "anna@virgilio.it", toList = "mario@libero.it", ccList = "", bccList = "",
        replyToList = "", attachmentCount = 0, attachmentNotInlineCount = 0, myMimeType = "text/plain",
        preview = "ciao", messagePartId = 0, previewType = "TEXT", importance = null, xPriority = null,
        hasPriority = false, userUuid = "u-1", hidden = false, hasAttachment = false, smartboxTag = null,
        isDispositionNotificationRequired = false, dispositionNotificationRecipient = null,
        messageSize = 10, myReferences = "", myInReplyTo = ""
    )

    @Test
    fun storesMessagesAndListsThoseOfAFolder() = runBlocking {
        // Both the batch insert and the single insert are used, one for each folder.
        repository.insertMessages(listOf(message(inboxId, 7, "uno"), message(inboxId, 9, "due")))
        repository.insert(message(sentId, 3, "inviato"))

        val inbox = repository.getMessages(inboxId)
        assertEquals(setOf("uno", "due"), inbox.map { it.mySubject }.toSet())
        // getLastUid gives the highest stored UID of the folder: 9 from the inbox's 7 and 9, while
        // UID 3 of the sent folder does not count.
        assertEquals(9L, repository.getLastUid(inboxId))
        // getMessageFromUid takes the uid first and the folder id second.
        assertEquals("inviato", repository.getMessageFromUid(3, sentId)!!.mySubject)
    }

    @Test
    fun deletingAMessageRemovesOnlyThatRow() = runBlocking {
        repository.insertMessages(listOf(message(inboxId, 7, "uno"), message(inboxId, 9, "due")))

        // deleteMessage takes the folder id first and the uid second, the reverse of
        // getMessageFromUid.
        repository.deleteMessage(inboxId, 7)

        assertNull(repository.getMessageFromUid(7, inboxId))
        // The other message of the same folder is still listed.
        assertEquals(listOf("due"), repository.getMessages(inboxId).map { it.mySubject })
    }

    @Test
    fun anEmptyFolderHasNoLastUid() = runBlocking {
        // An empty folder gives 0 rather than null for the last UID, and an empty message list.
        assertEquals(0L, repository.getLastUid(sentId))
        assertTrue(repository.getMessages(sentId).isEmpty())
    }
}
