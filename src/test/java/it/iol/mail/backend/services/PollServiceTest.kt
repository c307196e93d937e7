package it.iol.mail.backend.services

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import app.folder.FolderType
import com.icegreen.greenmail.util.GreenMailUtil
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.ui.MailServers
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.MainGraphScreen.Companion.waitFor
import jakarta.mail.Flags
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The polling alarm's start of PollService in the running app (its graph injects the service): the
 * inbox of an account in polling mode is synced from its IMAP server (GreenMail on 127.0.0.1), so a
 * message that arrived since comes into the database, unread, and the inbox's unread count with it,
 * and a notification tells of it.
 */
@RunWith(RobolectricTestRunner::class)
class PollServiceTest {
    private val screen = MainGraphScreen()
    @get:Rule
    val servers = MailServers()

    @Test
    fun thePollBringsTheInboxsNewMessageIntoTheDatabaseAndNotifiesIt() {
        val greenMail = servers.greenMail
        val user = screen.addUser(greenMail.imap.port, greenMail.smtp.port) { notificationsMode = User.NotificationMode.POLLING }
        greenMail.managers.imapHostManager.getFolder(servers.account, "INBOX").appendMessage(
            GreenMailUtil.createTextEmail("user@localhost", "anna@localhost", "Hello", "The text", greenMail.smtp.serverSetup),
            Flags(), java.util.Date()
        )
        val service = Robolectric.buildService(PollService::class.java, Intent(PollService.ACTION_START_SERVICE)).create().get()
        val engine = service.mailEngine.get()
        val inboxId = runBlocking {
            engine.folderRepository.insert(Folder("INBOX", 0, FolderServerId("INBOX"), FolderType.INBOX, user.uuid, uidvalidity = 0, mailCount = 0))
        }

        service.onStartCommand(Intent(PollService.ACTION_START_SERVICE), 0, 1)

        val stored = waitFor { runBlocking { engine.messageRepository.getMessagesByFolder(inboxId) }.singleOrNull() }
        assertEquals("Hello", stored.mySubject)
        assertFalse(stored.read)
        // The sync read the message without marking it seen on the server: the inbox counts it unread.
        waitFor { runBlocking { engine.folderRepository.getFolderFromId(inboxId) }?.takeIf { it.unreadCount == 1 } }
        val notifications = shadowOf(screen.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitFor { notifications.allNotifications.singleOrNull { it.extras.getCharSequence("android.text")?.toString() == "Hello" } }
    }
}
