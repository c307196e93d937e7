/*
 * Runs the static login check for one user and, on success, copies the returned data onto the User
 * object and persists it through the user repository before passing the cookies on. Errors are
 * forwarded unchanged to the caller's onError.
 */
package app.mail.backend

import app.logincheck.LoginCheckManager
import it.iol.mail.backend.FilterRuleController
import it.iol.mail.data.LoginCheckException
import it.iol.mail.data.source.local.database.entities.User
import java.net.HttpCookie

internal suspend fun loginCheckHandling(
    controller: FilterRuleController,
    user: User, 
    onSuccess: suspend (List<HttpCookie>?) -> Unit, 
    onError: suspend (LoginCheckException) -> Unit
) {
    // On a null result, lastTimestampLoginCheck and ttl become null, premium becomes false and
    // iolName becomes an empty string, while the existing cookies are kept. The repository is
    // written before onSuccess runs, so the callback sees stored data. Example: a result with
    // cookies set to null leaves the stored cookies unchanged.
    LoginCheckManager.loginCheckStatic(
        webService = controller.webService,
        user = user,
        onSuccess = { result ->
            user.lastTimestampLoginCheck = result?.lastLoginCheck
            user.ttl = result?.ttl
            result?.cookies?.let { user.cookies = it }
            user.premium = result != null && result.isPremium
            user.iolName = result?.libraryName ?: ""
            controller.userRepository.updateLoginCheckData(
                userId = user.id,
                lastTimestampLoginCheck = user.lastTimestampLoginCheck,
                ttl = user.ttl,
                cookies = user.cookies,
                isPremium = user.premium,
                iolName = user.iolName,
            )
            onSuccess(result?.cookies)
        },
        onError = { e ->
            onError(e)
        },
    )
}
