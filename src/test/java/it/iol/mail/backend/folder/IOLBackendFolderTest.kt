/*
 * Tests the IMAP backend's local folder as the real Dagger component builds it, with every module
 * and the Robolectric application. inboxWithOneMessage stores one account, its INBOX folder and
 * one unread message with uid 7 whose body is marked loaded. folder() asks the graph's storage
 * factory for that user's storage and opens "INBOX" by its server name. Each test calls one folder
 * method and reads the row back through the graph's message repository.
 */
package it.iol.mail.backend.folder

import app.di2.DatabaseMigrations
import app.folder.FolderType
import appmodules.AccountModule
import appmodules.RepositoryModule
import appmodules.UseCaseModule
import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.internet.LocalMessageBE
import it.iol.mail.backend.plainMessage
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.di.BackendModule
import it.iol.mail.di.DaggerApplicationComponent
import it.iol.mail.di.NetworkModule
import it.iol.mail.di.SendNetworkModule
import it.iol.mail.di.splash.network.AutodiscoveryNetworkModule
import it.iol.mail.di.splash.network.IOLNetworkModule
import it.iol.mail.di.splash.network.LoginCheckNetworkModule
import it.iol.mail.domain.FolderServerId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The local folder of the IMAP backend, as the app's graph makes it (storage factory, storage,
 * folder), over the app's database.
 */
@RunWith(RobolectricTestRunner::class)
class IOLBackendFolderTest {

    /** The app's graph with one account whose inbox holds the unread message of uid 7. */
    private class Inbox(val id: Long, val messageId: Long, val graph: DaggerApplicationComponent, val user: User)

    /**
     * configure runs on the LocalMessage before it is inserted, so a test can preset columns;
     * runBlocking allows the suspending repository insert.
     */
    private fun inboxWithOneMessage(configure: LocalMessage.() -> Unit = {}): Inbox = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // A new component is built on each call, so each test works on its own graph and
        // singletons.
        val graph = DaggerApplicationComponent(
            LoginCheckNetworkModule(), IOLNetworkModule(), SendNetworkModule(), AutodiscoveryNetworkModule(),
            DatabaseMigrations(), NetworkModule(), BackendModule(), RepositoryModule(), UseCaseModule(),
            AccountModule(), app
        )
        val user = User(
            email = "user@localhost", password = "secret", name = "User", stared = true, uuid = "u-1",
            inProtocolType = User.Protocols.IMAP, inHost = "localhost", inPort = 143, inSecurity = 0,
            outAuthType = 1, emailOut = null, passwordOut = null, outHost = "localhost", outPort = 25,
            outSecurity = 0, type = User.AccountType.TYPE_LIBERO
        )
        // The DAO inserts run on Dispatchers.IO because Room rejects queries on the main thread
        // unless allowed, and under Robolectric the test runs on that thread.
        val inboxId = withContext(Dispatchers.IO) {
            // The returned row id is stored on user.id, and the folder insert's id becomes the
            // result of withContext.
            user.id = graph.userDao.get().insert(user)
            graph.folderDao.get().insert(
                Folder(name = "INBOX", unreadCount = 1, serverId = FolderServerId("INBOX"), type = FolderType.INBOX,
                    userUuid = user.uuid, uidvalidity = 1, mailCount = 1)
            )
        }
        // The message row takes the folder id, and its own row id is what the tests later reread.
        val id = graph.messageRepository.get().insert(
            LocalMessage(
                folderId = inboxId, uid = 7, remoteMessageId = null, mySubject = "Hello", date = null, flags = "",
                empty = false, read = false, flagged = false, answered = false, forwarded = false, deleted = false,
                sender = "from@localhost", senderList = "from@localhost", toList = "user@localhost", ccList = "",
                bccList = "", replyToList = "", attachmentCount = 0, attachmentNotInlineCount = 0,
                myMimeType = "text/plain", preview = "", messagePartId = -1, previewType = "", importance = null,
                xPriority = null, hasPriority = false, userUuid = user.uuid, hidden = false, hasAttachment = false,
                smartboxTag = null, isDispositionNotificationRequired = false, dispositionNotificationRecipient = null,
                messageSize = 0, myReferences = "", myInReplyTo = "", isBodyLoaded = true
            ).apply(configure)
        )
        // Inbox carries the folder row id, the message row id, the graph and the account.
        Inbox(inboxId, id, graph, user)
    }

    /**
     * getFolder is given the server name "INBOX", and !! fails the test if the storage finds no
     * such folder.
     */
    private fun Inbox.folder() =
        graph.iOLBackendStorageFactory.get().createBackendStorage(user, RuntimeEnvironment.getApplication()).getFolder("INBOX")!!

    @Test
    fun flagsFromTheServerReachTheirOwnColumns() = runBlocking {
        val inbox = inboxWithOneMessage()
        val folder = inbox.folder()

        // The uid is passed as the string "7" and the four flags are set one call at a time, with
        // the same trailing arguments each time.
        folder.setMessageFlag("7", Flag.FLAGGED, true, null, false, false)
        folder.setMessageFlag("7", Flag.DRAFT, true, null, false, false)
        folder.setMessageFlag("7", Flag.ANSWERED, true, null, false, false)
        folder.setMessageFlag("7", Flag.DELETED, true, null, false, false)

        val stored = inbox.graph.messageRepository.get().getMessageFromId(inbox.messageId)!!
        assertTrue(stored.flagged)
        assertTrue(stored.answered)
        assertTrue(stored.deleted)
        // read and forwarded stay false, so setting the other flags did not touch those columns.
        assertFalse(stored.read)
        assertFalse(stored.forwarded)
        // A flag with no column of its own is kept in the flags text.
        assertEquals(setOf("DRAFT"), stored.flags!!.split(",").filter { it.isNotEmpty() }.toSet())
    }

    @Test
    fun messagesGoneFromTheServerAreDestroyedAndReported() = runBlocking {
        val inbox = inboxWithOneMessage()
        // The local message stands for the stored row, with its row id, folder id and uid "7".
        val local = LocalMessageBE(inbox.messageId, inbox.id, "7", false, true, null, emptySet(), emptyArray(), false, 0L)

        // With uid 7 in both the local map and the list, the result names uid 7 and the row is
        // deleted.
        val destroyed = inbox.folder().findMissingMessageIds(mapOf("7" to local), listOf("7"))

        assertEquals(listOf("7"), destroyed)
        // The row is gone from the table, not just marked deleted.
        assertNull(inbox.graph.messageRepository.get().getMessageFromId(inbox.messageId))
    }

    @Test
    fun aMessageSavedAgainStaysInTheUnreadAndFlaggedViews() = runBlocking {
        // The row starts out shown in the unseen, unread and flagged views, so the test can check
        // that saving again keeps those columns.
        val inbox = inboxWithOneMessage {
            showInUnseen = true
            showInUnread = true
            showInFlagged = true
        }

        // The parsed message gets uid 7, the same as the stored row, so the insert lands on the
        // existing message rather than adding one.
        inbox.folder().insertMessage(plainMessage("Hello").apply { uid = "7" }, false, null)

        val stored = inbox.graph.messageRepository.get().getMessageFromId(inbox.messageId)!!
        assertTrue(stored.showInUnseen)
        assertTrue(stored.showInUnread)
        assertTrue(stored.showInFlagged)
    }
}
