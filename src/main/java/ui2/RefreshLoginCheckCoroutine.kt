/*
 * Copies a login check result onto the user, saves those fields through the owner's user
 * repository and then runs the callback.
 */
package ui2

import it.iol.mail.data.source.local.database.entities.User
import app.logincheck.LoginCheckManager

class RefreshLoginCheckCoroutine(
    private val user: User,
    private val owner: IOLCommandUploadMessage,
    private val callback: suspend () -> Unit
) {
    suspend operator fun invoke(result: LoginCheckManager.LoginCheckResult?) {
        // On a null result, timestamp and ttl become null, `premium` becomes false and `iolName`
        // becomes empty, while cookies keep their previous value.
        user.lastTimestampLoginCheck = result?.last_timestamp_login_check
        user.ttl = result?.ttl
        result?.cookies?.let { user.cookies = it }
        user.premium = result?.isPremium ?: false
        user.iolName = result?.libraryName ?: ""
        // Null cookies are saved as an empty list.
        owner.userRepository.updateLoginCheckData(
            user.id,
            user.lastTimestampLoginCheck,
            user.ttl,
            user.cookies ?: emptyList(),
            premium = user.premium,
            iolName = user.iolName,
        )
        callback()
    }
}
