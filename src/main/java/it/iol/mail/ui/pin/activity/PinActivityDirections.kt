/*
 * Provides a global navigation action, carrying no arguments, that leads to the PIN activity
 * destination.
 */
package it.iol.mail.ui.pin.activity

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.iol.mail.R

class PinActivityDirections private constructor() {
    companion object {
        fun globalActionToPinActivity(): NavDirections =
            ActionOnlyNavDirections(R.id.global_action_to_pin_activity)
    }
}
