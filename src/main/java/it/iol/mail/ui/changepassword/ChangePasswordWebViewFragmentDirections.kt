/*
 * Builds the one argument-free navigation action, R.id.global_action_to_pin_activity; the private
 * constructor leaves only the companion function usable.
 */
package it.iol.mail.ui.changepassword

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.iol.mail.R

class ChangePasswordWebViewFragmentDirections private constructor() {
    companion object {
        fun globalActionToPinActivity(): NavDirections = ActionOnlyNavDirections(R.id.global_action_to_pin_activity)
    }
}
