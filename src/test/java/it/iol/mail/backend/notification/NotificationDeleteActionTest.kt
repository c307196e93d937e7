/*
 * Drives a new-mail notification's delete action from start to end in a Robolectric app, against a
 * GreenMail IMAP account. The test puts one message in GreenMail's INBOX, creates a Trash mailbox
 * on the server and registers the account through MainGraphScreen. It then runs
 * IOLBackgroundNotificationWorker directly, with executors that run each task inline, so its
 * refresh completes inside runBlocking. Next it posts the notification through NotificationHelper,
 * fires the notification's only action and drains the main looper so the broadcast is handled.
 * Finally it polls GreenMail until the message shows up in Trash.
 */
package it.iol.mail.backend.notification

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.SerialExecutor
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import app.folder.FolderType
import app.notification.NotificationContent
import app.notification.NotificationHelper
import com.icegreen.greenmail.util.GreenMailUtil
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.domain.FolderServerId
import it.iol.mail.ui.MailServers
import it.iol.mail.ui.MainGraphScreen
import jakarta.mail.Flags
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A new-mail notification's delete button in the running app: the push's refresh stores the
 * engine's row, the button's broadcast reaches NotificationActionReceiver, and its delete work
 * takes the message to the trash on the IMAP server (GreenMail on 127.0.0.1).
 */
@RunWith(RobolectricTestRunner::class)
class NotificationDeleteActionTest {
    /**
     * The screen owns the app instance that is used for the worker, for NotificationHelper and for
     * the notification manager.
     */
    private val screen = MainGraphScreen()
    @get:Rule
    val servers = MailServers()
    /**
     * A getter, so the rule's GreenMail is read on each use rather than captured when the test
     * object is built, which happens before the rule has run.
     */
    private val greenMail get() = servers.greenMail

    /**
     * Both executors run each task on the calling thread and never report pending work, so no
     * background thread is needed for the worker's parameters.
     */
    private val taskExecutor = object : TaskExecutor {
        private val serial = object : SerialExecutor {
            override fun execute(command: Runnable) = command.run()
            override fun hasPendingTasks() = false
        }
        override fun getMainThreadExecutor(): Executor = Executor { it.run() }
        override fun getSerialTaskExecutor(): SerialExecutor = serial
    }

    /**
     * Builds the parameters with a random id, no tags, and a run attempt and generation of zero.
     * Progress and foreground updates throw UnsupportedOperationException, so a worker that calls
     * either one fails the test.
     */
    private fun params(input: Data) = WorkerParameters(
        UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
        Executor { it.run() }, taskExecutor, WorkerFactory.getDefaultWorkerFactory(),
        ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
        ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() }
    )

    @Test
    fun theNotificationsDeleteButtonTakesTheMessageToTheTrashOnTheServer() {
        // The message goes straight into the rule account's INBOX on the server, and Trash is
        // created there as the destination of the move.
        val account = servers.account
        val inbox = greenMail.managers.imapHostManager.getFolder(account, "INBOX")
        inbox.appendMessage(GreenMailUtil.createTextEmail("user@localhost", "anna@localhost", "Hello", "The text", greenMail.smtp.serverSetup), Flags(), java.util.Date())
        val trash = greenMail.managers.imapHostManager.createMailbox(account, "Trash")
        // The single message's server UID, which is passed to the worker as IMAP_UID and to the
        // notification content.
        val uid = inbox.messages.single().uid
        val user = screen.addUser(greenMail.imap.port, greenMail.smtp.port)

        // The push's work, as MyFirebaseMessagingService enqueues it (it injects itself from the app).
        val push = IOLBackgroundNotificationWorker(screen.app, params(Data.Builder().putString("PROVIDER", "google").putString("USER_ID", "user@localhost")
            .putString("FOLDER", "INBOX").putString("IMAP_UID", uid.toString()).build()))
        // Inserts the Trash row and then the INBOX row for the user. The INBOX insert's result,
        // passed on through also, becomes inboxId, and doWork runs only after both rows exist.
        val inboxId = runBlocking {
            push.folderRepository.insert(Folder("Trash", 0, FolderServerId("Trash"), FolderType.TRASH, user.uuid, uidvalidity = 0, mailCount = 0))
            push.folderRepository.insert(Folder("INBOX", 1, FolderServerId("INBOX"), FolderType.INBOX, user.uuid, uidvalidity = 0, mailCount = 1)).also {
                push.doWork()
            }
        }
        // Posts notification id 9 with the account's uuid and id, inboxId and the UID. The lookup
        // below matches this notification by its android.text being "Hello".
        NotificationHelper.showNotification(screen.app, 9, NotificationContent(
            "user@localhost", user.uuid, user.id, inboxId, null, uid, "Anna", "Hello", "The text", null, null, false
        ))
        val manager = shadowOf(screen.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // single() fails unless exactly one posted notification has the text "Hello".
        val shown = manager.allNotifications.single { it.extras.getCharSequence("android.text")?.toString() == "Hello" }

        // single() also requires exactly one action. Sending its PendingIntent queues the
        // broadcast, and idling the main looper delivers it to the receiver before the next check.
        shown.actions.single().actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        // The notification is already gone at this point, before the move on the server has been
        // confirmed.
        assertTrue(manager.allNotifications.none { it.extras.getCharSequence("android.text")?.toString() == "Hello" })

        // The receiver's delete work runs in the app's WorkManager.
        MainGraphScreen.waitFor { trash.messageCount.takeIf { it == 1 } }
        // An empty inbox alongside one message in Trash shows that the message left INBOX rather
        // than being copied.
        assertEquals(1, trash.messageCount)
        assertEquals(0, inbox.messageCount)
    }
}
