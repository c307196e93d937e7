package app.notification

import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.Messages

/**
 * Abstracts who (and how) handles new message and related notifications.
 */
interface NotificationListener {
    /**
     * Removes the notification for one message, identified by folder uid and message uid.
     */
    fun removeNotifications(folderUid: Long, messageUid: Long)

    /**
     * The method notifies the handler with all the message details
     * in order to let the caller build its own message notification.
     */
    fun notifyNewMessage(user: User, folder: Folder, message: IOLMessage, messages: Messages)
}
