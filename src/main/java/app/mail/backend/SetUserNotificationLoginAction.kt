/*
 * Reacts to a notification login for a stored user id. If no user is found, it only sets
 * NotificationRegistry.isRefreshing. Otherwise it stops pending sync for the next pending
 * commands, then calls setStared(true) and setAccountInactive(false) for that id.
 */
package app.mail.backend

import app.notification.NotificationRegistry
import it.iol.mail.backend.MailEngine

class SetUserNotificationLoginAction(
    private val engine2: MailEngine,
    private val userId: Long,
) {
    suspend fun run() {
        val engine = engine2
        val userRepository = engine.userRepository
        val pendingCommandRepository = engine.pendingCommandRepository
        val user = userRepository.getUser(userId)

        // A missing user ends the action after the registry flag is set, with no repository
        // writes.
        if (user == null) {
            val currentId = NotificationRegistry.currentId
            NotificationRegistry.isRefreshing = true
            return
        }
        val list = pendingCommandRepository.getNextPendingCommands()
        // Pending sync is stopped before either user flag is written.
        engine.stopAllPendingSyncSuspend(list, false)
        userRepository.setStared(userId, true)
        userRepository.setAccountInactive(userId, false)
    }
}
