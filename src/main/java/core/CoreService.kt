package core

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import dagger.android.AndroidInjection
import it.iol.mail.R
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import timber.log.Timber

/**
 * Base of the mail services: it is injected on create, releases the wake lock that the starter
 * handed over (extra [EXTRA_WAKE_LOCK_ID]), passes each start to [onStart] and runs the work
 * given to [execute] on a background thread under a wake lock, stopping itself when it is done.
 */
abstract class CoreService : Service() {

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            releaseWakeLock(intent.getIntExtra(EXTRA_WAKE_LOCK_ID, -1))
            onStart(startId, intent)
        }
        return START_NOT_STICKY
    }

    /** Handles one start of the service. */
    open fun onStart(startId: Int, intent: Intent) {}

    /** Shows the idle notification; with [foreground] the service goes to the foreground with it. */
    fun showForegroundNotification(titleRes: Int, foreground: Boolean) {
        // The silent channel of the idle service notification (ChannelSetup's "push" channel).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManagerCompat.from(this).createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID_IDLE,
                    getString(R.string.idle_service_channel_name),
                    NotificationManager.IMPORTANCE_MIN
                )
            )
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID_IDLE)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(getString(titleRes))
            .setOngoing(true)
            .setSilent(true)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .build()
        if (foreground) startForeground(NOTIFICATION_ID, notification)
        else NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, notification)
    }

    /** Runs [runnable] in the background under a wake lock, then stops this start of the service. */
    fun execute(application: Application, runnable: Runnable, startId: Int) {
        val wakeLock = acquireWakeLock(WAKE_LOCK_TIMEOUT, application, "CoreService execute")
        executor.execute {
            try {
                runnable.run()
            } catch (e: Exception) {
                Timber.e(e, "CoreService execute failed")
            } finally {
                if (wakeLock.isHeld) wakeLock.release()
                stopSelf(startId)
            }
        }
    }

    companion object {
        const val EXTRA_WAKE_LOCK_ID = "com.melletix.k9.service.CoreService.wakeLockId"
        private const val NOTIFICATION_ID = 101
        private const val CHANNEL_ID_IDLE = "push"
        private const val WAKE_LOCK_TIMEOUT = 10 * 60 * 1000L

        val wakeLockCounter = AtomicInteger(0)
        val wakeLocks = ConcurrentHashMap<Int, PowerManager.WakeLock>()

        private val executor: ExecutorService = Executors.newSingleThreadExecutor()

        fun acquireWakeLock(timeout: Long, context: Context, tag: String): PowerManager.WakeLock {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            return powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "it.iol.mail:$tag").apply {
                setReferenceCounted(false)
                acquire(timeout)
            }
        }

        private fun releaseWakeLock(wakeLockId: Int) {
            if (wakeLockId == -1) return
            wakeLocks.remove(wakeLockId)?.let { if (it.isHeld) it.release() }
        }
    }
}
