/*
 * Implements AlarmScheduler with one wakeup alarm on the elapsed-realtime clock, fired through a
 * single broadcast PendingIntent. schedule stores the action in an atomic slot and arms the alarm;
 * the receiver registered at construction empties that slot and launches the action on a
 * Default-dispatcher scope. cancel clears the slot and the alarm, and because every schedule
 * reuses the same PendingIntent, a new call replaces the earlier action and alarm.
 */
package alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.SystemClock
import app.imap.AlarmScheduler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.atomic.AtomicReference

class AndroidAlarmScheduler(context: Context, private val holder: AlarmManagerHolder) : AlarmScheduler {

    val scope = CoroutineScope(Dispatchers.Default)

    private val pendingIntent: PendingIntent

    val callback = AtomicReference<(() -> Unit)?>(null)

    init {
        val intent = Intent("com.melletix.k9.backends.ALARM").apply {
            `package` = context.packageName
        }
        pendingIntent = PendingIntent.getBroadcast(
            context,
            1,
            intent,
            AlarmFlags.pendingIntentFlags
        )

        context.registerReceiver(
            AlarmReceiver(this),
            IntentFilter("com.melletix.k9.backends.ALARM")
        )
    }

    override fun currentTime(): Long {
        return SystemClock.elapsedRealtime()
    }

    /**
     * delay is handed to AlarmManager as the trigger time, which is compared against
     * elapsedRealtime, the same clock currentTime returns.
     */
    override fun schedule(delay: Long, action: () -> Unit) {
        callback.set(action)

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            holder.alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, delay, pendingIntent)
        } else {
            holder.alarmManager.setAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, delay, pendingIntent)
        }
    }

    override fun cancel() {
        callback.set(null)
        holder.alarmManager.cancel(pendingIntent)
    }
}
