package notifications

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import it.iol.mail.data.source.local.database.entities.User

/**
 * The notification channels of an account: their ids and groups carry the account's uuid.
 */
object NotificationChannels {
    /** Removes the channels and the channel group of a removed account. */
    fun deleteUserChannels(context: Context, user: User) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        for (channel in manager.notificationChannels) {
            if (channel.id.contains(user.uuid)) {
                manager.deleteNotificationChannel(channel.id)
            }
        }
        manager.deleteNotificationChannelGroup(user.uuid)
    }
}
