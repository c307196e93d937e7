package app.notification

import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.User

/**
 * Binary notification policy.
 * Decides whether a message should schedule a notification.
 */
interface NotificationFilter {
    /**
     * Called per message; true means a notification should be scheduled.
     */
    fun shouldNotify(user: User, message: IOLMessage): Boolean
}
