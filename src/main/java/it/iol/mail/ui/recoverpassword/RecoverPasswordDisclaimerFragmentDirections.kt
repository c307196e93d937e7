/*
 * Builds navigation directions for two destinations, each an argument-free action identified only
 * by its navigation resource id.
 */
package it.iol.mail.ui.recoverpassword

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.iol.mail.R

public class RecoverPasswordDisclaimerFragmentDirections private constructor() {
    public companion object {
        public fun actionRecoverPasswordDisclaimerFragmentToRecoverPasswordFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_RecoverPasswordDisclaimerFragment_to_RecoverPasswordFragment)

        public fun globalActionToPinActivity(): NavDirections = ActionOnlyNavDirections(R.id.global_action_to_pin_activity)
    }
}
