/*
 * Builds the navigation actions that leave the account list. Actions with no arguments use
 * ActionOnlyNavDirections; the two password actions that must know which account to act on carry
 * its id through UserIdDirections, which the dialog's directions reuse.
 */
package it.iol.mail.ui.account

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.iol.mail.R

/**
 * Not instantiable; directions are built only through the companion factories.
 */
class AccountFragmentDirections private constructor() {
    companion object {
        fun actionNavAccountToRecoverPasswordDisclaimer(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nav_account_to_RecoverPasswordDisclaimer)

        fun actionNavAccountToChangePasswordDisclaimer(userId: Long): NavDirections =
            UserIdDirections(R.id.action_nav_account_to_changePasswordDisclaimer, userId)

        fun actionNavAccountToNavResetPassword(userId: Long): NavDirections =
            UserIdDirections(R.id.action_nav_account_to_nav_reset_password, userId)

        fun actionNavAccountToNavListProvider(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nav_account_to_nav_list_provider)

        fun actionNavAccountToNavHandleAccount(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nav_account_to_nav_handle_account)
    }

    /**
     * Builds a new Bundle on each read, holding userId under the key "userId"; as a data class,
     * two directions with the same action and id compare equal.
     */
    data class UserIdDirections(override val actionId: Int, val userId: Long) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putLong("userId", this.userId)
                return result
            }
    }
}
