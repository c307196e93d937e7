package app.notification

import android.content.Context
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.Messages

/**
 * A Handler which knows how to handle new message event with a notification.
 *
 * It relies on NotificationHelper.
 *
 * The handler may spawn multiple notifications (one for new emails received from the same account).
 */
internal class ContextNotificationListener (private val context: Context) : NotificationListener {

    /**
     * Delegates straight to NotificationHelper. No listing check is made here.
     */
    override fun removeNotifications(folderUid: Long, messageUid: Long) {
        NotificationHelper.cancelNotification(context, folderUid, messageUid)
    }

    override fun notifyNewMessage(user: User, folder: Folder, message: IOLMessage, messages: Messages) {
        // The id comes from the clock truncated to Int, so each message posts a new notification
        // rather than updating an earlier one.
        val notificationId = System.currentTimeMillis().toInt()

        // The folder is passed by id only.
        val notificationContent = NotificationContentFactory.build(user, folder.id, message, messages)

        NotificationHelper.showNotification(context, notificationId, notificationContent)
    }
}
