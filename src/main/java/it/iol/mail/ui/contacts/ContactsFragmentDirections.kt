/*
 * Exposes, through a holder that cannot be instantiated, the contacts screen's only action: a
 * global navigation to the PIN activity with no arguments.
 */
package it.iol.mail.ui.contacts

import it.iol.mail.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ContactsFragmentDirections private constructor() {
    companion object {
        fun globalActionToPinActivity(): NavDirections = ActionOnlyNavDirections(R.id.global_action_to_pin_activity)
    }
}
