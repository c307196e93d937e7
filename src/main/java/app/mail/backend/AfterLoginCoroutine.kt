/*
 * Registers the user's push token after login, but only for user types 0 or 1 when notifications
 * are enabled for both the account and the app.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import it.iol.mail.data.source.local.database.entities.User

internal suspend fun MailEngine.afterLoginCoroutine(user: User) {
    if ((user.type == 0 || user.type == 1) && user.notificationsEnabled) {
        if (mailEngSharedPreferences.receiveNotifications) {
            tokenApiManager.tokenRegister(user)
        }
    }
}
