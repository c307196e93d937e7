/*
 * Covers ThreadsRepositoryImpl over the threads DAO of an in-memory Room database: storing thread
 * rows, counting the messages under one root, looking up roots and thread info, and finding
 * message references that no thread holds. setUp inserts a user and an inbox folder. storeMessage
 * inserts a message with a given UID and returns its row id, which the Threads rows then
 * reference. A thread is built in order: the first message's row is inserted and moved under its
 * own root with moveToFolderWithRoot, then the reply's row is inserted pointing at that root.
 */
package it.iol.mail.data.repository.threads

import androidx.room.Room
import app.folder.FolderType
import it.iol.mail.data.source.local.database.AppDatabase
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.Threads
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ThreadsRepositoryImplTest {

    private lateinit var db: AppDatabase
    private lateinit var repository: ThreadsRepositoryImpl
    /**
     * Row id of the inbox set in setUp; messages and thread rows all use it.
     */
    private var folderId = 0L

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        repository = ThreadsRepositoryImpl(Dispatchers.Unconfined, db.threadsDao())
        db.userDao().insert(
            User(
                email = "mario@libero.it", password = "secret", name = "Mario", stared = true, uuid = "u-1",
                inProtocolType = User.Protocols.IMAP, inHost = "localhost", inPort = 3143, inSecurity = 0,
                outAuthType = 1, emailOut = null, passwordOut = null, outHost = "localhost", outPort = 3025,
                outSecurity = 0, type = User.AccountType.TYPE_LIBERO
            )
        )
        folderId = db.folderDao().insert(
            Folder(name = "INBOX", unreadCount = 0, serverId = FolderServerId("INBOX"), type = FolderType.INBOX,
                userUuid = "u-1", uidvalidity = 1, mailCount = 0)
        )
    }

    @After
    fun tearDown() {
        db.close()
    }

    /**
     * Returns the Room row id, not the uid; the Threads rows and the repository lookups take this
     * id as the message id.
     */
    private fun storeMessage(uid: Long): Long = db.messageDao().insert(
        LocalMessage(
            folderId = folderId, uid = uid, remoteMessageId = "<$uid@libero.it>", mySubject = "re: $uid",
            date = Date(uid), flags = "", empty = false, read = false, flagged = false, answered = false,
            forwarded = false, deleted = false, sender = "anna@virgilio.it", senderList = "anna@virgilio.it",
            toList = "mario@libero.it", ccList = "", bccList = "", replyToList = "", attachmentCount = 0,
            attachmentNotInlineCount = 0, myMimeType = "text/plain", preview = "", messagePartId = 0,
            previewType = "TEXT", importance = null, xPriority = null, hasPriority = false, userUuid = "u-1",
            hidden = false, hasAttachment = false, smartboxTag = null, isDispositionNotificationRequired = false,
            dispositionNotificationRecipient = null, messageSize = 10, myReferences = "", myInReplyTo = ""
        )
    )

    @Test
    fun messagesOfOneRootCountAsOneThread() = runBlocking {
        val first = storeMessage(1)
        val reply = storeMessage(2)
        // insertThreadInfo returns the new row id, which serves as the thread's root. The first
        // row passes null where the reply passes that root.
        val rootRow = repository.insertThreadInfo(Threads(first, 1, folderId, null, null, Date(1), "[<1@libero.it>]"))
        // Puts the first row under its own row id as root, so both rows of the thread share
        // rootRow.
        db.threadsDao().moveToFolderWithRoot(first, folderId, rootRow)
        repository.insertThreadInfo(Threads(reply, 2, folderId, null, rootRow, Date(2), "[<1@libero.it>]"))

        // One count per root: a single root here, holding both messages.
        val counts = repository.getThreadFromMessage(reply, folderId)
        assertEquals(1, counts.size)
        assertEquals(rootRow, counts[0].rootId)
        assertEquals(2, counts[0].count)
        // The reply's root is found from its message row id and folder.
        assertEquals(rootRow, repository.getRootId(reply, folderId))
        // This overload finds the row by uid 2 in the folder, and its messageId is the reply's row
        // id.
        assertEquals(reply, repository.getThreadInfo(2, folderId)!!.messageId)
        // A reference that no thread of the folder holds is reported back.
        assertEquals(
            listOf("b"),
            repository.keysWithoutThreads(mapOf("a" to "<1@libero.it>", "b" to "<9@libero.it>"), folderId)
        )
    }

    @Test
    fun aMessageWithoutThreadRowHasNoRoot() = runBlocking {
        val message = storeMessage(5)
        // A stored message with no Threads row has no root.
        assertNull(repository.getRootId(message, folderId))
        // The one-argument getThreadInfo takes the message row id and also gives null here.
        assertNull(repository.getThreadInfo(message))
    }
}
