package it.iol.mail.ui.account

import it.iol.mail.data.source.local.database.entities.User
import logincheck.LoginCheckResult

suspend fun AccountViewModel.updateAndCheckAccountStatusFlow(user: User) {
    // Non-IOL accounts skip the login check and only set the access state.
    if (!user.isIOLAccount()) {
        if (user.accountInactive) {
            fixHotmailAccountIfNeeded(user)
            _accountState.value = user to AccountAccessType.REACTIVATE_ACCOUNT
        } else {
            _accountState.value = user to AccountAccessType.LOGIN
        }
        return
    }

    get_loading().value = true

    val loginCheckResult = loginCheckUseCase.check(user)

    when (loginCheckResult) {
        is LoginCheckResult.Failure -> {
            get_loading().value = false
            get_error().value = loginCheckResult.exception

            // Re-read from the repository rather than using the passed object; nothing runs if the
            // user is gone.
            userRepository.getUser(user.id)?.let { checkAccountStatus(it) }
        }
        is LoginCheckResult.Success -> {
            get_loading().value = false

            userRepository.getUser(user.id)?.let { checkAccountStatus(it) }
        }
    }
}
