/*
 * Readies the account named by a notification: a missing user is reported and flagged on
 * NotificationHandler; otherwise stored pending commands are refreshed, the account is selected
 * and its notification-login mark is cleared.
 */
package it.iol.mail.backend

import com.google.firebase.crashlytics.FirebaseCrashlytics
import it.iol.mail.backend.notification.NotificationException
import it.iol.mail.backend.notification.NotificationHandler
import timber.log.Timber

/**
 * Handles notification for a user login
 */
internal suspend fun MailEngine.setUserNotificationLogin(accountId: Long) {
    val user = userRepository.getUserById(accountId)
    // The user of the notification no longer exists
    if (user == null) {
        FirebaseCrashlytics.getInstance().recordException(
            NotificationException("notification: user not found")
        )
        // The flag stays on NotificationHandler after this early return, for code that reads it
        // there.
        NotificationHandler.userNotFound = true
        Timber.w("notification: user not found")
        return
    }
    // Every stored pending command goes through updatePendingCommands before the account is
    // selected.
    val localPendingCommandIds = pendingCommandRepository.getAll()
    updatePendingCommands(localPendingCommandIds)
    userRepository.setSelected(accountId, true)
    // Cleared only after selection, so the mark stays set if any earlier step throws.
    userRepository.setNotificationLogin(accountId, false)
    Timber.d("notification: user selected")
}
