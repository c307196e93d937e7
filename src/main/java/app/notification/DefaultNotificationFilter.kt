package app.notification

import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.User

object DefaultNotificationFilter : NotificationFilter {
    /**
     * Each check is an independent veto, so reordering them doesn't change the result.
     */
    override fun shouldNotify(user: User, message: IOLMessage): Boolean {

        // 1) Account inactive → NO
        if (user.accountInactive) {
            return false
        }

        // 2) Manual mode OR notifications disabled → NO
        if (user.notificationsMode == User.NotificationMode.MANUAL ||
            !user.notificationsEnabled
        ) {
            return false
        }

        // 3) Message already read → NO
        if (message.read) {
            return false
        }

        // 4) Otherwise → YES
        return true
    }
}
