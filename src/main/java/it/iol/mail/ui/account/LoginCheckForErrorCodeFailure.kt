/*
 * After a failed error-code login check, stores the failure code as the user's inactive reason and
 * saves the exception's login-check data, then clears loading and publishes the user.
 */
package it.iol.mail.ui.account

import accounts.AccountTypeLabels
import it.iol.mail.data.LoginCheckException
import it.iol.mail.data.source.local.database.entities.User
import timber.log.Timber

suspend fun loginCheckForErrorCodeFailure(
    viewModel: AccountViewModel,
    user: User,
    it: LoginCheckException
) {
    // A null code is stored as 0.
    user.inactiveReason = it.code ?: 0
    viewModel.userRepository.updateLoginCheckData(
        user.id,
        it.last_timestamp_login_check,
        it.ttl,
        it.cookies ?: user.cookies,
        user.inactiveReason,
        it.block_minutes
    )
    Timber.e(it, "SwitchAccount: Failed to LoginCheck for user ${AccountTypeLabels.label(user.type)} [ID = ${user.id}]")
    viewModel._loading.postValue(false)
    viewModel._loginCheckErrorUser.postValue(user)
}
