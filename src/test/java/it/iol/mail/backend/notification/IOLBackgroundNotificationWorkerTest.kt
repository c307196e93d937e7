package it.iol.mail.backend.notification

import android.app.NotificationManager
import android.content.Context
import app.folder.FolderType
import com.icegreen.greenmail.util.GreenMailUtil
import it.iol.mail.ui.MailServers
import it.iol.mail.ui.MainGraphScreen
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric
import jakarta.mail.Flags
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.SerialExecutor
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import it.iol.mail.data.source.local.objects.MessagesManager
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A new-mail push that the app can't look up (an "iol" push of another version) is shown from
 * what the push carries: sender's name, decoded subject and snippet. A push for a stored account
 * refreshes that account's folder from its IMAP server (GreenMail on 127.0.0.1) and is shown.
 */
@RunWith(RobolectricTestRunner::class)
class IOLBackgroundNotificationWorkerTest {
    @get:Rule
    val servers = MailServers()

    private class DirectSerialExecutor : SerialExecutor {
        override fun execute(command: Runnable) = command.run()
        override fun hasPendingTasks() = false
    }

    private val taskExecutor = object : TaskExecutor {
        private val serial = DirectSerialExecutor()
        override fun getMainThreadExecutor(): Executor = Executor { it.run() }
        override fun getSerialTaskExecutor(): SerialExecutor = serial
    }

    private fun worker(context: Context, input: Data) = IOLBackgroundNotificationWorker(
        context,
        WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            Executor { it.run() }, taskExecutor, WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() }
        )
    )

    @Test
    fun aPushOfAnotherVersionIsShownFromItsOwnFields() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val input = Data.Builder()
            .putInt("KEY_NOTIFICATION_ID", 7)
            .putString("PROVIDER", "iol")
            .putString("VERSION", "2")
            .putString("USER_ID", "user@localhost")
            .putString("FROM", "Anna <anna@localhost>")
            .putString("SUBJECT", "=?utf-8?Q?Caff=C3=A8?=")
            .putString("SNIPPET", "See you")
            .build()
        val worker = worker(context, input)
        worker.messagesManager = MessagesManager(context)

        val result = worker.doWork()

        // The fallback path shows the notification and reports success.
        assertTrue(result is ListenableWorker.Result.Success)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The message's notification (a group summary of the account may stand beside it).
        val shown = shadowOf(manager).allNotifications.map { it.extras }
            .filter { it.getCharSequence("android.text")?.toString() == "Caffè" }
        assertEquals(1, shown.size)
        assertEquals("Anna", shown.single().getCharSequence("android.title").toString())
    }

    /**
     * A new-mail push for a stored account, as the push service receives it: the service enqueues the work,
     * the app's WorkManager runs it, the account's inbox is refreshed from its IMAP server and the message shown.
     */
    @Test
    fun aPushForAStoredAccountBringsTheMessageInAndShowsIt() {
        val greenMail = servers.greenMail
        val screen = MainGraphScreen()
        val user = screen.addUser(greenMail.imap.port, greenMail.smtp.port)
        // The app has been started: it keeps the account's folders.
        screen.launch()
        val folders = screen.mainViewModel.mailEngine.folderRepository
        val inboxId = MainGraphScreen.waitFor { runBlocking { folders.getFolderByType(user.uuid, FolderType.INBOX) } }.id
        val inbox = servers.folder("INBOX")
        inbox.appendMessage(GreenMailUtil.createTextEmail("user@localhost", "anna@localhost", "Hello", "The text", greenMail.smtp.serverSetup), Flags(), java.util.Date())

        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("app@fcm.googleapis.com").setData(mapOf(
                "TYPE" to "MAIL", "PROVIDER" to "google", "USER_ID" to "user@localhost", "FOLDER" to "INBOX",
                "IMAP_UID" to inbox.messages.single().uid.toString(), "SUBJECT" to "Hello", "SNIPPET" to "The text"
            )).build()
        )

        val manager = screen.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        MainGraphScreen.waitFor { shadowOf(manager).allNotifications.singleOrNull { it.extras.getCharSequence("android.text")?.toString() == "Hello" } }
        assertEquals("Hello", runBlocking { screen.mainViewModel.mailEngine.messageRepository.getMessagesByFolder(inboxId) }.single().mySubject)
    }
}
