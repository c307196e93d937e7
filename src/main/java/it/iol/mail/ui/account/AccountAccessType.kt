package it.iol.mail.ui.account

/**
 * What a tap on an account of the list leads to (AccountViewModel.accountState): switch to it, or
 * first recover, change or reactivate its password.
 */
enum class AccountAccessType {
    LOGIN,
    RECOVER_PASSWORD,
    CHANGE_PASSWORD,
    REACTIVATE_ACCOUNT
}
