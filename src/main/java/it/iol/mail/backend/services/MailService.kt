/*
 * Reschedules periodic mail polling from a foreground service. A caller starts it through
 * startRescheduleService with the reschedule action. onStart passes the work to execute, which
 * launches reschedulePolling on an IO coroutine scope. That step picks the accounts that poll and
 * clears the existing BootReceiver schedule. It then works out the delay until the next poll and,
 * when any account polls, broadcasts a schedule request that carries a PollService intent and an
 * absolute time.
 */
package it.iol.mail.backend.services

import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.os.SystemClock
import kotlinx.coroutines.SupervisorJob
import androidx.core.content.ContextCompat
import core.CoreService
import dagger.Lazy
import it.iol.mail.R
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import timber.log.Timber

/**
 * Service that reschedules the polling of mail accounts.
 */
class MailService : CoreService() {

    @Inject
    lateinit var userRepositoryProvider: Lazy<UserRepository>

    @Inject
    lateinit var preferencesProvider: Lazy<PreferencesDataSource>

    /**
     * A SupervisorJob keeps one failed reschedule from cancelling later ones launched on this
     * scope.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        showForegroundNotification(R.string.polling_check_mail_one_account, true)
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart(startId: Int, intent: Intent) {
        val startTime = SystemClock.elapsedRealtime()

        // Intents with any other action are ignored, and only the elapsed time is logged.
        when (intent.action) {
            ACTION_RESCHEDULE_POLL -> {
                execute(application, Runnable {
                    scope.launch {
                        reschedulePollCoroutine(this@MailService)
                    }
                }, startId)
            }
        }

        val executionTime = SystemClock.elapsedRealtime() - startTime
        Timber.e("MailService.onStart took %d ms", executionTime)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        showForegroundNotification(R.string.polling_check_mail_one_account, true)
        super.onStartCommand(intent, flags, startId)
        // START_NOT_STICKY means a killed service is not restarted without a new intent.
        return START_NOT_STICKY
    }

    companion object {

        const val ACTION_RESCHEDULE_POLL = "it.iol.mail.intent.action.MAIL_SERVICE_RESCHEDULE_POLL"

        /**
         * Start the service to reschedule alarm for polling.
         */
        fun startRescheduleService(context: Context, wakeLockId: Int?) {
            val i = Intent()
            i.setClass(context, MailService::class.java)
            i.action = ACTION_RESCHEDULE_POLL
            // A null wakeLockId leaves the extra out altogether.
            wakeLockId?.let {
                i.putExtra("com.melletix.k9.service.CoreReceiver.wakeLockId", it.toInt())
            }
            // A failed start is only logged, so the caller never sees the exception.
            try {
                ContextCompat.startForegroundService(context, i)
            } catch (e: Exception) {
                Timber.e(e, "error on start MailService")
            }
        }

        /**
         * Counts the accounts that poll for mail and, if there are any, schedules the next poll.
         */
        suspend fun reschedulePolling(
            context: Context,
            preferencesDataSource: PreferencesDataSource,
            userRepository: UserRepository,
            onCount: (Int) -> Unit = {}
        ) {
            // An account counts only when it is in POLLING mode and can receive notifications, and
            // onCount gets that number.
            val users = userRepository.getAllUsers().filter {
                it.notificationsMode == User.NotificationMode.POLLING && it.canReceiveNotification()
            }
            val pollingAccounts = users.size
                .also { onCount(it) }

            // The old schedule is cleared first, so with zero polling accounts nothing stays
            // scheduled.
            BootReceiver.clearSchedule(context)

            // The interval is in minutes. A stored pollingConfig overrides it only when it parses
            // as a Long.
            var pushRefreshInterval: Long = ConfigImpl.getNotificationJobFrequency(context).toLong()
            val lastCheckEnd = preferencesDataSource.lastPollingTimestamp
            val pollingConfig = preferencesDataSource.pollingConfig

            if (pollingConfig != null) {
                // override refresh interval with the stored polling configuration
                pollingConfig.toLongOrNull()?.let { value -> pushRefreshInterval = value }
            }

            val now = System.currentTimeMillis()
            var delay: Long = pushRefreshInterval * 60L * 1000L

            // Poll right away when the last check lies in the future or the next check is already due
            if (lastCheckEnd != 0L) {
                val nextCheck = delay + lastCheckEnd
                // With an interval of 15 minutes, delay is 900000 ms. If lastCheckEnd is now minus
                // 300000, nextCheck is now plus 600000, so the delay becomes 600000. A
                // lastCheckEnd of 0 keeps the full interval.
                delay = if (lastCheckEnd <= now && nextCheck > now) nextCheck - now else 0L
            }

            if (pollingAccounts > 0) {
                // The clock is read again here, so nextPollTime can differ slightly from the now
                // used above.
                val nextPollTime = System.currentTimeMillis() + delay

                val pollIntent = Intent(context, PollService::class.java)
                pollIntent.action = "com.melletix.k9.service.PollService.startService"
                Timber.d("BootReceiver Got request to schedule alarmedIntent %s", pollIntent.action)

                // BootReceiver does the actual scheduling from the pendingIntent and atTime
                // extras, which hold an epoch time in milliseconds.
                val scheduleIntent = Intent()
                scheduleIntent.setClass(context, BootReceiver::class.java)
                scheduleIntent.action = "com.melletix.k9.service.BroadcastReceiver.scheduleIntent"
                scheduleIntent.putExtra("com.melletix.k9.service.BroadcastReceiver.pendingIntent", pollIntent)
                scheduleIntent.putExtra("com.melletix.k9.service.BroadcastReceiver.atTime", nextPollTime)
                context.sendBroadcast(scheduleIntent)
            }
        }
    }
}
