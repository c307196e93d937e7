/*
 * Builds the silent, ongoing notification for the "push" channel and holds the channel ids and a
 * shared lock that other notification code uses. On Android O and later, createIdleNotification
 * first registers that channel at minimum importance with no badge, lights, vibration or sound. It
 * then builds a minimum-priority notification on that channel, and tapping it fires
 * NotificationHelper.createSyncConfigIntent.
 */
package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import it.iol.mail.R

class ChannelSetup(private val context: Context, private val notificationManager: NotificationManagerCompat) {
    private var channelReady = false

    /** Whether the push service runs; read and written under [lock]. */
    var isServiceRunning = false

    companion object {
        const val CHANNEL_ID_DEFAULT = "it.iol.mail.notifications.channels.DEFAULT"
        const val CHANNEL_ID_PUSH = "push"

        /**
         * Lives in the companion, so every ChannelSetup instance shares this one monitor; it is
         * separate from NotificationHelper's private lock.
         */
        internal val lock = Any()
    }

    object IdleServiceNotification {

        fun createIdleNotification(context: Context, titleRes: Int): Notification {
            val notificationManager = NotificationManagerCompat.from(context)

            // Channels exist only from API 26; re-creating an existing id updates its name and
            // description and keeps the importance the user chose, so calling this on every build
            // is allowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannelName = context.getString(R.string.idle_service_channel_name)
                val notificationChannelDescription = context.getString(R.string.idle_service_channel_name)

                val mChannel = NotificationChannel(
                    CHANNEL_ID_PUSH,
                    notificationChannelName,
                    NotificationManager.IMPORTANCE_MIN
                )
                mChannel.description = notificationChannelDescription
                mChannel.setShowBadge(false)
                mChannel.enableLights(false)
                mChannel.enableVibration(false)
                mChannel.setSound(null, null)

                notificationManager.createNotificationChannel(mChannel)
            }

            // Below O the channel id is ignored, and PRIORITY_MIN gives the low ranking that the
            // channel importance gives from O on.
            return NotificationCompat.Builder(context, CHANNEL_ID_PUSH).apply {
                setSmallIcon(R.drawable.ic_notification)

                setColor(ContextCompat.getColor(context, R.color.default_notification_color))

                setContentTitle(context.getString(titleRes))

                setContentIntent(NotificationHelper.createSyncConfigIntent(context))

                // Ongoing means the user cannot swipe it away; it stays until cancelled in code.
                setOngoing(true)

                setSilent(true)
                setPriority(NotificationCompat.PRIORITY_MIN)
                setBadgeIconType(NotificationCompat.BADGE_ICON_NONE)
                setLocalOnly(true)
                setShowWhen(false)
            }.build()
        }
    }
}
