/*
 * Copies a login-check result onto the user, saves those fields through the user repository, then
 * calls onSuccess once the save returns.
 */
package it.iol.mail.ui.splash

import it.iol.mail.data.source.local.database.entities.User
import app.logincheck.LoginCheckManager

internal suspend fun SplashViewModel.applyLoginCheck(user: User, onSuccess: () -> Unit, result: LoginCheckManager.LoginCheckResult?) {
    user.lastTimestampLoginCheck = result?.last_timestamp_login_check
    user.ttl = result?.ttl
    // Cookies stay unchanged when the result or its cookie list is null.
    result?.cookies?.let { user.cookies = it }
    user.premium = result?.isPremium == true
    user.iolName = result?.libraryName ?: ""

    // update DB with LoginCheck parameters
    userRepository.get().updateLoginCheckData(
        userId = user.id,
        lastTimestampLoginCheck = user.lastTimestampLoginCheck,
        ttl = user.ttl,
        cookies = user.cookies ?: emptyList(),
        premium = user.premium,
        iolName = user.iolName
    )

    onSuccess()
}
