/*
 * Offers a single navigation action from this screen, a global action to the PIN activity that
 * carries no arguments.
 */
package it.iol.mail.ui.updateuserprop

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.iol.mail.R

public class UpdateUserPropFragmentDirections private constructor() {
    public companion object {
        public fun globalActionToPinActivity(): NavDirections = ActionOnlyNavDirections(R.id.global_action_to_pin_activity)
    }
}
