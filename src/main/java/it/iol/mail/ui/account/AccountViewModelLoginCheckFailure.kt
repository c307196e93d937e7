package it.iol.mail.ui.account

import accounts.AccountTypeLabels
import it.iol.mail.data.LoginCheckException
import it.iol.mail.data.source.local.database.entities.User
import timber.log.Timber

suspend fun AccountViewModel.loginCheckFailure(e: LoginCheckException, user: User, onSuccess: () -> Unit) {

    // A null code is treated as a generic error: stored data is left alone and the switch still
    // goes on through onSuccess.
    if (e.code == null) {

        Timber.e(e, "SwitchAccount: Generic error on LoginCheck for user ${AccountTypeLabels.label(user.type)} [ID = ${user.id}] (we are offline?)")

        onSuccess()

    } else {
        // Keep the stored cookies when the exception carries none.
        val cookies = e.cookies ?: user.cookies

        userRepository.updateLoginCheckData(
            user.id,
            e.last_timestamp_login_check,
            e.ttl,
            cookies,
            e.code,
            e.block_minutes,
        )

        Timber.e(e, "SwitchAccount: Failed to LoginCheck for user ${AccountTypeLabels.label(user.type)} [ID = ${user.id}]")

        get_loading().value = false
        get_error().value = e
    }
}
