/*
 * Copies a login-check result onto the given user, changing that object in place, then passes the
 * same user to the callback.
 */
package it.iol.mail.backend

import it.iol.mail.backend.logincheck.LoginCheckManager
import it.iol.mail.data.source.local.database.entities.User

class LoginCheckResultHandler(
    private val user: User,
    private val callback: (User) -> Unit,
) : suspend (LoginCheckManager.LoginCheckResult?) -> Unit {
    override suspend fun invoke(loginResult: LoginCheckManager.LoginCheckResult?) {
        // With a null result, the three nullable fields become null, isPremium becomes false and
        // accountName becomes empty.
        user.lastTimestampLoginCheck = loginResult?.lastTimestampLoginCheck
        user.ttl = loginResult?.ttl
        user.cookies = loginResult?.cookies
        user.isPremium = loginResult?.isPremium ?: false
        user.accountName = loginResult?.accountName.orEmpty()
        callback.invoke(user)
    }
}
