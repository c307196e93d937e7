package it.iol.mail.ui.account

import it.iol.mail.data.source.local.database.entities.User
import app.logincheck.LoginCheckManager

suspend fun AccountViewModel.loginCheckSuccess(user: User, result: LoginCheckManager.LoginCheckData?, onSuccess: () -> Unit) {

    // Update user in DB with login check data, premium status, libraryName
    user.lastTimestampLoginCheck = result?.lastLoginCheck
    user.ttl = result?.ttl
    // Cookies are kept when the result has none, while timestamp, ttl, premium and name are reset
    // to null, false or empty.
    result?.cookies?.let { user.cookies = it }
    user.premium = result?.isPremium ?: false
    user.iolName = result?.libraryName ?: ""
    userRepository.updateLoginCheckData(user.id, user.lastTimestampLoginCheck, user.ttl, user.cookies, premium = user.premium, iolName = user.iolName)

    onSuccess()
}
