/*
 * Copies a login-check result onto the user and saves it through owner.userRepository. It then
 * always throws a MessagingException to signal that the login data was refreshed.
 */
package ui2

import com.melletix.k9.mail.MessagingException
import it.iol.mail.data.source.local.database.entities.User
import app.logincheck.LoginCheckManager

class ReadReceiptLoginCheckCoroutine(
    private val user: User,
    private val owner: CommandUploadMessage,
) {

    suspend operator fun invoke(loginCheckResult: LoginCheckManager.LoginCheckResult?) {
        user.lastTimestampLoginCheck =
            loginCheckResult?.last_timestamp_login_check
        user.ttl = loginCheckResult?.ttl
        // Cookies are replaced only when the result carries them; otherwise the old cookies stay,
        // and a null value is saved as an empty list.
        loginCheckResult?.cookies?.let {
            user.cookies = it
        }
        // A null result sets premium to false, iolName to empty, and timestamp and ttl to null.
        user.premium = loginCheckResult?.isPremium ?: false
        user.iolName = loginCheckResult?.libraryName ?: ""
        owner.userRepository.updateLoginCheckData(
            user.id,
            user.lastTimestampLoginCheck,
            user.ttl,
            user.cookies ?: emptyList(),
            premium = user.premium,
            iolName = user.iolName
        )
        throw MessagingException("Logincheck refreshed")
    }
}
