/*
 * Handles a failed login check during an account switch: logs it, saves any login-check data the
 * exception carries, then hands the error to the view model's login-error handling.
 */
package it.iol.mail.ui.account

import accounts.AccountTypeLabels
import it.iol.mail.data.LoginCheckException
import it.iol.mail.data.source.local.database.entities.User
import timber.log.Timber

suspend fun handleAfterLoginCheckFailure(
    viewModel: AccountViewModel,
    currentUser: User,
    it: LoginCheckException
) {
    Timber.e(it, "SwitchAccount: Failed to LoginCheck for user ${AccountTypeLabels.label(currentUser.type)} [ID = ${currentUser.id}]")
    // Saved data is updated only when a code came back; otherwise the stored record is left as it
    // was.
    if (it.code != null) {
        viewModel.userRepository.updateLoginCheckData(
            currentUser.id,
            it.last_timestamp_login_check,
            it.ttl,
            it.cookies ?: currentUser.cookies,
            it.code,
            it.block_minutes
        )
    }
    viewModel.handleLoginError(it, currentUser)
}
