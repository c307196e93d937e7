/*
 * After a successful error-code login check, copies the result onto the user, clears the inactive
 * reason, saves it all, then clears loading and publishes the user.
 */
package it.iol.mail.ui.account

import it.iol.mail.data.source.local.database.entities.User
import app.logincheck.LoginCheckManager

suspend fun loginCheckForErrorCodeSuccess(
    viewModel: AccountViewModel,
    user: User,
    c_: LoginCheckManager.LoginCheckResult?
) {
    user.lastTimestampLoginCheck = c_?.lastLoginCheck
    user.ttl = c_?.ttl
    // The existing cookies are kept when the result has none.
    c_?.cookies?.let {
        user.cookies = it
    }
    // A null result leaves timestamp and TTL null, premium false and the name empty.
    user.premium = c_?.isPremium == true
    user.iolName = c_?.libraryName ?: ""
    user.inactiveReason = 0
    viewModel.userRepository.updateLoginCheckData(
        user.id,
        user.lastTimestampLoginCheck,
        user.ttl,
        user.cookies,
        user.inactiveReason,
        premium = user.premium,
        iolName = user.iolName
    )
    viewModel._loading.postValue(false)
    viewModel._loginCheckErrorUser.postValue(user)
}
