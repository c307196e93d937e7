/*
 * Picks an access flow for an account by checking, in order, whether it is active, whether it is
 * an IOL account, whether its password is blank, and then its stored login config.
 */
package it.iol.mail.ui.account

import it.iol.mail.data.source.local.database.entities.User

// Publishes which access flow the account needs
suspend fun checkAccountStatusCoroutine(user: User, viewModel: AccountViewModel) {
    // The first matching branch wins, so an active account gets LOGIN even when its password is
    // blank.
    when{
        !user.accountInactive -> {
            viewModel._accountState.postValue(Pair(user, AccountAccessType.LOGIN))
        }
        !user.isIOLAccount() -> {
            viewModel.fixHotmailAccountIfNeeded(user)
            viewModel._accountState.postValue(Pair(user, AccountAccessType.REACTIVATE_ACCOUNT))
        }
        user.password.isBlank() -> {
            viewModel._accountState.postValue(Pair(user, AccountAccessType.RECOVER_PASSWORD))
        }
        else -> {
            val userLoginConfig = viewModel.userLoginConfigRepository.getConfig(user)
            // Change-password is chosen only when a config exists and it says so; a missing config
            // falls back to reactivation.
            if (userLoginConfig != null) {
                if (userLoginConfig.inactiveForChangePassword()) {
                    viewModel._accountState.postValue(Pair(user, AccountAccessType.CHANGE_PASSWORD))
                } else {
                    viewModel._accountState.postValue(Pair(user, AccountAccessType.REACTIVATE_ACCOUNT))
                }
            } else {
                viewModel._accountState.postValue(Pair(user, AccountAccessType.REACTIVATE_ACCOUNT))
            }
        }
    }
}
