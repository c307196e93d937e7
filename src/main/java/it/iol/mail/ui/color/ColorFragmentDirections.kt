/*
 * Provides the screen's only outgoing navigation, a global action to the pin activity that carries
 * no arguments.
 */
package it.iol.mail.ui.color

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.iol.mail.R

class ColorFragmentDirections private constructor() {
    companion object {
        fun globalActionToPinActivity(): NavDirections =
            ActionOnlyNavDirections(R.id.global_action_to_pin_activity)
    }
}
