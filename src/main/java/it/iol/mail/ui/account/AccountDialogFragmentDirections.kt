package it.iol.mail.ui.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.iol.mail.R
import it.iol.mail.ui.account.AccountFragmentDirections.UserIdDirections

/**
 * Not instantiable; directions are built only through the companion factories. The dialog's
 * actions are the account list's (global in the main graph; on the dialog in the splash graph).
 */
class AccountDialogFragmentDirections private constructor() {
    companion object {
        fun actionNavDialogAccountToRecoverPasswordDisclaimer(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nav_account_to_RecoverPasswordDisclaimer)

        fun actionNavDialogAccountToChangePasswordDisclaimer(userId: Long): NavDirections =
            UserIdDirections(R.id.action_nav_account_to_changePasswordDisclaimer, userId)

        fun actionNavDialogAccountToNavResetPassword(userId: Long): NavDirections =
            UserIdDirections(R.id.action_nav_account_to_nav_reset_password, userId)

        fun actionNavDialogAccountToNavListProvider(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nav_account_to_nav_list_provider)

        fun actionNavDialogAccountToNavHandleAccount(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nav_account_to_nav_handle_account)
    }
}
