/*
 * Applies a login-check result to the user and saves it through owner.userRepository. It then
 * sends the message again over HTTP with sendMessage set to true. The read-receipt handler throws
 * at this point instead of resending.
 */
package ui2

import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.User
import app.logincheck.LoginCheckManager

class UpdateLoginCheckCoroutine(
    private val owner: CommandUploadMessage,
    private val message: LocalMessage,
    private val user: User,
) {

    suspend operator fun invoke(loginCheckResult: LoginCheckManager.LoginCheckResult?) {
        user.lastTimestampLoginCheck = loginCheckResult?.last_timestamp_login_check
        user.ttl = loginCheckResult?.ttl
        // Cookies change only when the result has them; a null result clears premium, iolName,
        // timestamp and ttl, and null cookies are saved as an empty list.
        loginCheckResult?.cookies?.let {
            user.cookies = it
        }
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
        // Send again with the refreshed login data.
        owner.sendHTTPMessage(message, user, sendMessage = true)
    }
}
