package it.iol.mail.backend.services

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import timber.log.Timber

/**
 * Keeps the polling alarm: a schedule request (sent by [MailService.reschedulePolling]) sets an
 * alarm that later fires the given service intent; after a reboot the polling is rescheduled.
 * When no account polls, the receiver is disabled so it no longer wakes at boot.
 */
class BootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_BOOT_COMPLETED -> MailService.startRescheduleService(context, null)
            ACTION_SCHEDULE_INTENT -> {
                val alarmedIntent = intent.getParcelableExtra<Intent>(EXTRA_PENDING_INTENT) ?: return
                val atTime = intent.getLongExtra(EXTRA_AT_TIME, -1L)
                if (atTime == -1L) return
                setEnabled(context, true)
                Timber.d("BootReceiver scheduling %s at %d", alarmedIntent.action, atTime)
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                alarmManager.set(AlarmManager.RTC_WAKEUP, atTime, buildPendingIntent(context, alarmedIntent))
            }
            ACTION_FIRE_INTENT -> {
                val alarmedIntent = intent.getParcelableExtra<Intent>(EXTRA_ALARMED_INTENT) ?: return
                Timber.d("BootReceiver firing %s", alarmedIntent.action)
                try {
                    ContextCompat.startForegroundService(context, alarmedIntent)
                } catch (e: Exception) {
                    Timber.e(e, "BootReceiver unable to start %s", alarmedIntent.action)
                }
            }
        }
    }

    companion object {
        const val ACTION_SCHEDULE_INTENT = "com.melletix.k9.service.BroadcastReceiver.scheduleIntent"
        const val ACTION_FIRE_INTENT = "com.melletix.k9.service.BroadcastReceiver.fireIntent"
        const val EXTRA_PENDING_INTENT = "com.melletix.k9.service.BroadcastReceiver.pendingIntent"
        const val EXTRA_AT_TIME = "com.melletix.k9.service.BroadcastReceiver.atTime"
        const val EXTRA_ALARMED_INTENT = "com.melletix.k9.service.BroadcastReceiver.alarmedIntent"

        /** Cancels the polling alarm, if one is set. */
        fun clearSchedule(context: Context) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(buildPendingIntent(context, null))
        }

        /** Cancels the polling alarm and disables the receiver. */
        fun disable(context: Context) {
            clearSchedule(context)
            setEnabled(context, false)
        }

        private fun setEnabled(context: Context, enabled: Boolean) {
            context.packageManager.setComponentEnabledSetting(
                ComponentName(context, BootReceiver::class.java),
                if (enabled) PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
        }

        // One alarm at a time: the pending intent always has the same action and request code, so
        // a new schedule replaces the old one and clearSchedule matches it.
        private fun buildPendingIntent(context: Context, alarmedIntent: Intent?): PendingIntent {
            val fireIntent = Intent(context, BootReceiver::class.java).apply {
                action = ACTION_FIRE_INTENT
                alarmedIntent?.let { putExtra(EXTRA_ALARMED_INTENT, it) }
            }
            return PendingIntent.getBroadcast(
                context,
                0,
                fireIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }
}
