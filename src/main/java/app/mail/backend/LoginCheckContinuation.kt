/*
 * Runs a login check for a user through the handler's LoginCheckManager and splits the outcome
 * into two continuations. On a result, the update continuation copies the timestamps, ttl,
 * cookies, premium flag and name onto the user, saves them through the user repository, then calls
 * onSuccess. On an exception, the error continuation passes it straight to onLoginError. The
 * errorCheck flag goes both to the manager and to the update step, where it decides whether the
 * error-check fields are also written.
 */
package app.mail.backend

import app.logincheck.LoginCheckManager
import it.iol.mail.data.LoginCheckException
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.CoroutineScope

class LoginCheckContinuation(
    private val imapHandler: ImapExceptionHandler,
    val user: User,
    val errorCheck: Boolean,
    val onSuccess: suspend () -> Unit,
    val onLoginError: suspend (LoginCheckException?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val loginCheckManager = imapHandler.notifier
        val updateContinuation = LoginCheckUpdateContinuation(user, errorCheck, imapHandler, onSuccess)
        val errorContinuation = LoginCheckErrorContinuation(onLoginError)
        loginCheckManager.checkLogin(user, updateContinuation, errorContinuation, errorCheck)
    }

    // Copies the login check result onto the user, persists it and then reports success.
    class LoginCheckUpdateContinuation(
        private val user: User,
        private val errorCheck: Boolean,
        private val imapHandler: ImapExceptionHandler,
        private val onSuccess: suspend () -> Unit
    ) : suspend (LoginCheckManager.LoginCheckResult?) -> Unit {

        override suspend fun invoke(result: LoginCheckManager.LoginCheckResult?) {
            user.lastTimestampLoginCheck = result?.lastLoginCheck
            user.ttl = result?.ttl
            // The error-check fields change only for an error check; otherwise they keep their old
            // values and null is saved for the error ttl.
            if (errorCheck) {
                user.lastTimestampErrorLoginCheck = result?.lastLoginCheck
                user.ttlErrorCheck = result?.ttlErrorCheck
            }
            // Missing cookies leave the user's current cookies in place, unlike the other fields,
            // which a null result clears.
            if (result?.cookies != null) {
                user.cookies = result.cookies
            }
            user.premium = result != null && result.isPremium
            user.iolName = result?.libraryName ?: ""
            imapHandler.userRepository.updateLoginCheckData(
                user.id,
                user.lastTimestampLoginCheck,
                user.ttl,
                user.cookies,
                null,
                null,
                user.premium,
                user.iolName,
                if (errorCheck) user.ttlErrorCheck else null
            )
            onSuccess()
        }
    }

    class LoginCheckErrorContinuation(
        private val onLoginError: suspend (LoginCheckException?) -> Unit
    ) : suspend (LoginCheckException?) -> Unit {

        override suspend fun invoke(loginCheckException: LoginCheckException?) {
            onLoginError(loginCheckException)
        }
    }
}
