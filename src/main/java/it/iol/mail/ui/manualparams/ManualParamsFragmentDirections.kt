/*
 * Offers navigation to the PIN activity through an argument-free global action; the private
 * constructor leaves only the companion factory.
 */
package it.iol.mail.ui.manualparams

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.iol.mail.R

class ManualParamsFragmentDirections private constructor() {
    companion object {
        fun globalActionToPinActivity(): NavDirections =
            ActionOnlyNavDirections(R.id.global_action_to_pin_activity)
    }
}
