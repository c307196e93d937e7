/*
 * Checks AppDatabase's DAOs against a new in-memory Room database for each test: users and their
 * folders, which account is starred, the news-config fallback, outbox deletes, login-config
 * conflicts and thread removal. setUp builds the database before each test and tearDown closes it,
 * so rows never carry over and generated ids start again in an empty database. Main-thread queries
 * are allowed so the non-suspending DAO calls can run directly in the test body. The user helper
 * fills every required User column, so each test varies only the email, uuid and starred flag.
 */
package it.iol.mail.data.source.local.database

import android.database.sqlite.SQLiteConstraintException
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.folder.FolderType
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.NewsConfig
import it.iol.mail.data.source.local.database.entities.OutboxState
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.database.entities.UserLoginConfig
import it.iol.mail.domain.FolderServerId
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        // Built in @Before, not at construction, so each test gets an empty database.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun tearDown() {
        db.close()
    }

    /**
     * In and out hosts and ports differ, inPort 3143 and outPort 3025, so a swapped column would
     * fail the readback.
     */
    private fun user(email: String, uuid: String, stared: Boolean) = User(
        email = email, password = "secret", name = "Mario", stared = stared, uuid = uuid,
        inProtocolType = User.Protocols.IMAP, inHost = "localhost", inPort = 3143, inSecurity = 0,
        outAuthType = 1, emailOut = null, passwordOut = null, outHost = "localhost", outPort = 3025,
        outSecurity = 0, type = User.AccountType.TYPE_LIBERO
    )

    @Test
    fun storesAndReadsAUserAndItsFolder() {
        // insert returns the generated row id, which is compared against the id read back by uuid.
        val userId = db.userDao().insert(user("mario@libero.it", "u-1", stared = true))

        val read = db.userDao().getUser("u-1")!!
        assertEquals(userId, read.id)
        assertEquals("mario@libero.it", read.email)
        assertEquals("localhost", read.inHost)
        assertEquals(3025, read.outPort)

        // The folder is tied to the user through userUuid "u-1", not the numeric id, and
        // getFolderByType looks it up by that uuid and FolderType.INBOX.
        val folderId = db.folderDao().insert(
            Folder(name = "INBOX", unreadCount = 2, serverId = FolderServerId("INBOX"), type = FolderType.INBOX,
                userUuid = "u-1", uidvalidity = 1, mailCount = 5)
        )
        val inbox = db.folderDao().getFolderByType("u-1", FolderType.INBOX)!!
        assertEquals(folderId, inbox.id)
        assertEquals(FolderServerId("INBOX"), inbox.serverId)
        assertEquals(2, inbox.unreadCount)
        assertEquals(5, inbox.mailCount)
    }

    @Test
    fun starringAnAccountUnstarsTheOthers() {
        val first = db.userDao().insert(user("mario@libero.it", "u-1", stared = true))
        val second = db.userDao().insert(user("anna@virgilio.it", "u-2", stared = false))

        // Takes the row id. Afterwards only the second account may be starred, even though the
        // first was inserted starred.
        db.userDao().setUserStared(second)

        assertEquals(second, db.userDao().getStaredAccount()!!.id)
        assertFalse(db.userDao().getUser(first)!!.stared)
        assertTrue(db.userDao().getUser(second)!!.stared)
    }

    @Test
    fun aNewAccountReadsNoNewsConfigOfItsOwnAndTakesTheOtherAccountsAsDefault() = runBlocking<Unit> {
        val first = db.userDao().insert(user("mario@libero.it", "u-1", stared = true))
        val second = db.userDao().insert(user("anna@virgilio.it", "u-2", stared = false))
        // The second account sets up the news first, so its row takes id 1, the first account's id.
        db.newsConfigDao().insert(NewsConfig(userid = second, istatCode = "058091", lastUpdated = Date()))

        // The first account has no config row under its own id, so getUserConfig returns null.
        assertNull(db.newsConfigDao().getUserConfig(first))
        // The fallback lookup for the first account returns the second account's row, which
        // carries its istatCode.
        assertEquals("058091", db.newsConfigDao().getDefaultEntryForUser(first)!!.istatCode)
    }

    @Test
    fun deletingAnOutboxEntryByNameRemovesThatUsersMessage() {
        val userId = db.userDao().insert(user("mario@libero.it", "u-1", stared = true))
        val folderId = db.folderDao().insert(Folder(name = "Outbox", unreadCount = 0, serverId = FolderServerId("Outbox"),
            type = FolderType.OUTBOX, userUuid = "u-1", uidvalidity = 1, mailCount = 0))
        // Two messages get ids 1 and 2. Only the second, id 2, is queued, while the user id is 1,
        // so the delete and the read succeed only if each argument reaches its own column.
        val messageIds = (1..2).map { uid ->
            db.messageDao().insert(LocalMessage(
                folderId = folderId, uid = uid.toLong(), remoteMessageId = null, mySubject = "Hi", date = null, flags = null,
                empty = false, read = true, flagged = false, answered = false, forwarded = false, deleted = false,
                sender = "mario@libero.it", senderList = "", toList = "", ccList = "", bccList = "", replyToList = "",
                attachmentCount = 0, attachmentNotInlineCount = 0, myMimeType = "text/plain", preview = "", messagePartId = -1,
                previewType = "", importance = null, xPriority = null, hasPriority = false, userUuid = "u-1", hidden = false,
                hasAttachment = false, smartboxTag = null, isDispositionNotificationRequired = false,
                dispositionNotificationRecipient = null, messageSize = 0, myReferences = "", myInReplyTo = ""
            ))
        }
        val messageId = messageIds.last()
        // The outbox row links a user to one message by their numeric ids.
        db.outboxStateDao().insert(OutboxState(userId = userId, messageId = messageId))

        db.outboxStateDao().delete(messageId = messageId, userId = userId)

        assertNull(db.outboxStateDao().getOutboxState(userId, messageId))
    }

    @Test
    fun insertingALoginConfigUnderAStoredIdFailsAndKeepsTheStoredOne() = runBlocking<Unit> {
        val userId = db.userDao().insert(user("mario@libero.it", "u-1", stared = true))
        // The returned row id is narrowed to Int because UserLoginConfig.id is assigned an Int on
        // the next line.
        val storedId = db.userLoginConfigDao().insert(UserLoginConfig(userid = userId, legacyUser = true)).toInt()
        // Same id as the stored row but the opposite legacyUser value, so a replace would be
        // visible in the readback.
        val clash = UserLoginConfig(userid = userId, legacyUser = false).apply { id = storedId }

        // The suspending insert needs its own runBlocking inside the lambda. The test expects the
        // DAO to abort on the id clash rather than overwrite.
        assertThrows(SQLiteConstraintException::class.java) { runBlocking { db.userLoginConfigDao().insert(clash) } }
        // The original legacyUser = true survives the failed insert.
        assertEquals(true, db.userLoginConfigDao().getUserConfig(userId)!!.legacyUser)
    }

    @Test
    fun removingAMessageFromItsThreadClearsItsRoot() {
        db.userDao().insert(user("mario@libero.it", "u-1", stared = true))
        val folderId = db.folderDao().insert(Folder(name = "INBOX", unreadCount = 0, serverId = FolderServerId("INBOX"),
            type = FolderType.INBOX, userUuid = "u-1", uidvalidity = 1, mailCount = 1))
        val id = db.iolMessageDao().insert(IOLMessage(folderId = folderId, uid = 1, messageId = "<a@libero.it>",
            userUuid = "u-1", internalDate = Date(), flags = "", fromThread = true, threadRootMessageId = "<root@libero.it>"))

        // Called with the row id returned by insert, not the Message-ID header string.
        db.iolMessageDao().removeMessageFromThread(id)

        // The same row read back must have both its thread root and its fromThread flag cleared.
        val read = db.iolMessageDao().getMessageFromId("u-1", id)!!
        assertNull(read.threadRootMessageId)
        assertFalse(read.fromThread)
    }
}
