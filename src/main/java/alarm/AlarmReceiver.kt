/*
 * Runs the scheduler's stored callback when the alarm broadcast arrives, launching it on the
 * scheduler's coroutine scope instead of inside onReceive.
 */
package alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.logging.Logger2
import kotlinx.coroutines.launch

class AlarmReceiver(private val scheduler: AndroidAlarmScheduler) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // getAndSet(null) takes and clears the slot atomically, so each scheduling runs at most
        // once.
        val callback = scheduler.callback.getAndSet(null)
        if (callback == null) {
            Logger2.instance.i("Alarm triggered but 'callback' was null")
        } else {
            scheduler.scope.launch {
                callback()
            }
        }
    }
}
