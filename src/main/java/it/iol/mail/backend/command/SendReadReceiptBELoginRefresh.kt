/*
 * Copies a login-check result onto the user, persists those fields through the repository, then
 * always throws, so a caller's send attempt ends after the refresh is saved.
 */
package it.iol.mail.backend.command

import com.melletix.k9.mail.MessagingException
import it.iol.mail.backend.logincheck.LoginCheckManager
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User

/** Persists a refreshed login-check result onto the user, then aborts with a [MessagingException]. */
internal suspend fun refreshUserFromLoginCheck(
    userRepository: UserRepository,
    user: User,
    loginResult: LoginCheckManager.LoginCheckResult?
): Nothing {
    user.lastTimestampLoginCheck = loginResult?.lastTimestampLoginCheck
    user.ttl = loginResult?.ttl
    // Cookies are only replaced when the result carries them, while a null result clears the
    // timestamp and ttl and sets isPremium to false.
    loginResult?.cookies?.let { user.cookies = it }
    user.isPremium = loginResult?.isPremium ?: false
    user.accountName = loginResult?.accountName ?: ""
    userRepository.updateLoginCheckInfo(user.id, user.lastTimestampLoginCheck, user.ttl, user.cookies, isPremium = user.isPremium, accountName = user.accountName)
    throw MessagingException("Logincheck refreshed")
}
