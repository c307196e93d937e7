package it.iol.mail.backend.notification

import android.app.NotificationManager
import android.content.Context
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A new-mail push that the app can't look up (an "iol" push of another version) is shown from
 * what the push carries: sender's name, decoded subject and snippet.
 */
@RunWith(RobolectricTestRunner::class)
class IOLBackgroundNotificationWorkerTest {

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

        // The fallback path reports failure, though the notification is shown.
        assertTrue(result is ListenableWorker.Result.Failure)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The message's notification (a group summary of the account may stand beside it).
        val shown = shadowOf(manager).allNotifications.map { it.extras }
            .filter { it.getCharSequence("android.text")?.toString() == "Caffè" }
        assertEquals(1, shown.size)
        assertEquals("Anna", shown.single().getCharSequence("android.title").toString())
    }
}
