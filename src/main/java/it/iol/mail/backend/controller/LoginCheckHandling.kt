package it.iol.mail.backend.controller

import it.iol.mail.backend.logincheck.LoginCheckManager
import it.iol.mail.backend.mailstore.FolderTypeConverter
import it.iol.mail.data.LoginCheckException
import it.iol.mail.data.source.local.database.entities.User

/** Suspend callback that does nothing. */
internal val loginCheckHandling: suspend () -> Unit = {}

/**
 * Runs a login check for one user, copies the result onto the user, saves it, then calls
 * onSuccess. Failures go only to onError.
 */
class LoginCheckHandling(
    private val controller: PendingCommandsController,
    val user: User,
    val renewSession: Boolean,
    val onSuccess: suspend () -> Unit,
    val onError: suspend (e: LoginCheckException) -> Unit
) {
    suspend operator fun invoke() {
        // A null result clears the timestamp and TTL, sets isPremium false and iolName empty, but
        // keeps existing cookies.
        controller.loginCheckManager.loginCheck(
            user,
            onSuccessResponse = { result: LoginCheckManager.LoginCheckResult? ->
                user.lastTimestampLoginCheck = result?.lastTimeStampLoginCheck
                user.ttlLoginCheck = result?.ttl
                if (renewSession) {
                    // Renew fields change only when renewSession is set. The renew TTL comes from
                    // ttlErrorCheck, not ttl.
                    user.lastTimestampLoginCheckRenew = result?.lastTimeStampLoginCheck
                    user.ttlLoginCheckRenew = result?.ttlErrorCheck
                }
                // cookies are only replaced when the result carries new ones
                result?.cookies?.let { user.cookies = it }
                user.isPremium = result?.isPremium ?: false
                user.iolName = result?.iolName ?: ""

                FolderTypeConverter.updateUserData(
                    controller.userRepository,
                    user.id,
                    lastTimestampLoginCheck = user.lastTimestampLoginCheck,
                    ttlLoginCheck = user.ttlLoginCheck,
                    cookies = user.cookies,
                    isPremium = user.isPremium,
                    iolName = user.iolName,
                    ttlLoginCheckRenew = if (renewSession) user.ttlLoginCheckRenew else null)

                onSuccess()
            },
            onErrorResponse = { e ->
                onError(e)
            },
            renewSession
        )
    }
}
