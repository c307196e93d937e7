/*
 * Runs a login check for one user through the controller's manager, passing the renew-session flag
 * along. On success it copies the result onto the user object, persists it through the user
 * repository, then calls the success hook. Errors go straight to the error hook. Persisting
 * finishes before onSuccess runs, so the hook sees stored data.
 */
package it.iol.mail.backend.controller

import app.logincheck.LoginCheckManager
import it.iol.mail.data.LoginCheckException
import it.iol.mail.data.source.local.database.entities.User

/** Suspend callback that does nothing. */
internal val loginCheckHandling: suspend () -> Unit = {}

class LoginCheckHandling(
    private val controller: PendingCommandsController,
    val user: User,
    val renewSession: Boolean,
    val onSuccess: suspend () -> Unit,
    val onError: suspend (e: LoginCheckException) -> Unit
) {
    /**
     * A null result clears the timestamp and ttl, sets premium to false and sets the name to an
     * empty string, while existing cookies stay.
     */
    suspend operator fun invoke() {
        controller.loginCheckManager.loginCheck(
            user,
            onSuccess = { result: LoginCheckManager.LoginCheckResult? ->
                user.lastTimestampLoginCheck = result?.last_timestamp_login_check
                user.ttl = result?.ttl
                if (renewSession) {
                    // The error-check fields change only when renewing the session; otherwise
                    // ttlErrorCheck is passed to the repository as null.
                    user.lastTimestampErrorLoginCheck = result?.last_timestamp_login_check
                    user.ttlErrorCheck = result?.ttlErrorCheck
                }
                // cookies are only replaced when the result carries new ones
                result?.cookies?.let { user.cookies = it }
                user.premium = result?.isPremium ?: false
                user.iolName = result?.libraryName ?: ""

                controller.userRepository.updateLoginCheckData(
                    user.id,
                    lastTimestampLoginCheck = user.lastTimestampLoginCheck,
                    ttl = user.ttl,
                    cookies = user.cookies ?: emptyList(),
                    premium = user.premium,
                    iolName = user.iolName,
                    ttlErrorCheck = if (renewSession) user.ttlErrorCheck else null)

                onSuccess()
            },
            onError = { e ->
                onError(e)
            },
            renewSession
        )
    }
}
