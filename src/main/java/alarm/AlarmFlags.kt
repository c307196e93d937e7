/*
 * Chooses PendingIntent flags: FLAG_IMMUTABLE from API 23 (M), otherwise none.
 */
package alarm

import android.app.PendingIntent
import android.os.Build

object AlarmFlags {
    val pendingIntentFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        PendingIntent.FLAG_IMMUTABLE
    } else {
        0
    }
}
