/*
 * Value holding an id, notification mode and account-inactive flag.
 */
package app.push

import it.iol.mail.data.source.local.database.entities.User

data class UserIdleNotificationInfo(
    val id: Long,
    val notificationMode: User.NotificationMode,
    val accountInactive: Boolean
)
