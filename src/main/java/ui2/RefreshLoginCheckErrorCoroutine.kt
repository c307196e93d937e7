package ui2

import it.iol.mail.data.LoginCheckException
import it.iol.mail.data.source.local.database.entities.User
import logging.Logger

/**
 * Failure handler of IOLCommandUploadMessage.refreshLoginCheck: logs the login check error and rethrows it.
 */
class RefreshLoginCheckErrorCoroutine(
    private val user: User,
) {
    /**
     * This always rethrows the same exception after logging it, so callers still see the login
     * failure.
     */
    suspend fun invoke(loginError: LoginCheckException): Nothing {
        Logger.error("RefreshLoginCheck: Failed to LoginCheck for user ${user.type}, send message failed", loginError)
        throw loginError
    }
}
