package it.iol.mail.backend.services

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.folder.FolderType
import com.icegreen.greenmail.util.GreenMailUtil
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.ui.MailServers
import it.iol.mail.ui.MainGraphScreen
import it.iol.mail.ui.MainGraphScreen.Companion.waitFor
import jakarta.mail.Flags
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Polling as the app sets it up for an account in polling mode: its periodic "ScheduleSync" work asks for the
 * polling alarm, which starts PollService; the inbox is synced from its IMAP server (GreenMail on 127.0.0.1), so a
 * message that arrived since comes into the database, unread, and the inbox's unread count with it, and a
 * notification tells of it.
 */
@RunWith(RobolectricTestRunner::class)
class PollServiceTest {
    private val screen = MainGraphScreen()
    @get:Rule
    val servers = MailServers()

    @Test
    fun theScheduledPollBringsTheInboxsNewMessageIntoTheDatabaseAndNotifiesIt() {
        val greenMail = servers.greenMail
        val user = screen.addUser(greenMail.imap.port, greenMail.smtp.port) { notificationsMode = User.NotificationMode.POLLING }
        screen.launch()
        val engine = screen.mainViewModel.mailEngine
        val inboxId = waitFor { runBlocking { engine.folderRepository.getFolderByType(user.uuid, FolderType.INBOX) } }.id
        val scheduled = waitFor { WorkManager.getInstance(screen.app).getWorkInfosByTag("ScheduleSync").get().singleOrNull { it.state == WorkInfo.State.ENQUEUED } }
        val alarms = shadowOf(screen.app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        assertNull(alarms.peekNextScheduledAlarm())
        servers.folder("INBOX").appendMessage(
            GreenMailUtil.createTextEmail("user@localhost", "anna@localhost", "Hello", "The text", greenMail.smtp.serverSetup),
            Flags(), java.util.Date()
        )
        // Half an hour passes for WorkManager (its work enqueued that much earlier, as work-testing's TestDriver sets an
        // initial delay met), which looks at its work again as at a restart; the polling alarm it asks for goes off.
        val workManager = WorkManagerImpl.getInstance(screen.app)
        thread {
            val specs = workManager.workDatabase.workSpecDao()
            specs.setLastEnqueuedTime(scheduled.id.toString(), specs.getWorkSpec(scheduled.id.toString())!!.lastEnqueueTime - 30 * 60_000L)
            workManager.rescheduleEligibleWork()
        }.join()
        alarms.fireAlarm(waitFor { alarms.peekNextScheduledAlarm() })
        val started = waitFor { shadowOf(screen.app).nextStartedService?.takeIf { it.component?.className == PollService::class.java.name } }
        Robolectric.buildService(PollService::class.java, started).create().startCommand(0, 1)

        val stored = waitFor { runBlocking { engine.messageRepository.getMessagesByFolder(inboxId) }.singleOrNull() }
        assertEquals("Hello", stored.mySubject)
        assertFalse(stored.read)
        // The sync read the message without marking it seen on the server: the inbox counts it unread.
        waitFor { runBlocking { engine.folderRepository.getFolderFromId(inboxId) }?.takeIf { it.unreadCount == 1 } }
        val notifications = shadowOf(screen.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitFor { notifications.allNotifications.singleOrNull { it.extras.getCharSequence("android.text")?.toString() == "Hello" } }
    }
}
