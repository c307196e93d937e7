/*
 * Runs a login check for the user. On success it copies the result into the in-memory user, saves
 * it through the repository, and then calls onSuccess. Failures go straight to onError.
 */
package app.mail.backend

import it.iol.mail.data.LoginCheckException
import it.iol.mail.data.source.local.database.entities.User

internal suspend fun IOLImapExceptionHandler.loginCheckHandlingCoroutine(
    user: User,
    loginCheckOnError: Boolean,
    onSuccess: suspend () -> Unit,
    onError: suspend (e: LoginCheckException) -> Unit
) {

    loginCheckManager.loginCheck(user,
        callbackSuccess = { loginCheckResult ->
            user.lastTimestampLoginCheck = loginCheckResult?.lastLoginCheck
            user.ttl = loginCheckResult?.ttl
            if (loginCheckOnError) {
                user.lastTimestampErrorLoginCheck = loginCheckResult?.lastLoginCheck
                user.ttlErrorCheck = loginCheckResult?.ttlErrorCheck
            }
            loginCheckResult?.cookies?.let { user.cookies = it }
            user.premium = loginCheckResult?.isPremium == true
            user.iolName = loginCheckResult?.libraryName ?: ""

            userRepository.updateLoginCheckData(
                user.id,
                user.lastTimestampLoginCheck,
                user.ttl,
                user.cookies,
                premium = user.premium,
                iolName = user.iolName,
                ttlErrorCheck = if (loginCheckOnError) user.ttlErrorCheck else null
            )

            onSuccess()
        },
        callbackError = { onError(it) },
        sharedPreferencesCallback = loginCheckOnError
    )
}
