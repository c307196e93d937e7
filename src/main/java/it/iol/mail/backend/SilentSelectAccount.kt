package it.iol.mail.backend

import it.iol.mail.data.source.local.database.entities.User

/**
 * Silently selects an account in db without connecting to the account or triggering
 * messages synchronization.
 */
internal suspend fun MailEngine.silentSelectAccount(
    user: User,
    onSuccess: () -> Unit,
    onFailure: (e: Exception) -> Unit
) {
    try {
        // Cleared even for blocked users, and onSuccess still runs for them, but they are never
        // selected.
        userRepository.setNotificationLogin(user.id, false)
        if (!user.isBlocked) {
            val localPendingCommandIds = pendingCommandRepository.getAll()
            updatePendingCommands(localPendingCommandIds)
            userRepository.setSelected(user.id, true)
        }
        onSuccess()
    } catch (e: Exception) {
        onFailure(e)
    }
}
