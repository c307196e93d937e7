/*
 * Supplies the directions for leaving the rounding-avatar screen: each companion function wraps a
 * fixed action id with no arguments, and the private constructor leaves these functions as the
 * only entry points.
 */
package it.iol.mail.ui.handleaccount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.iol.mail.R

class RoundingAvatarFragmentDirections private constructor() {
  companion object {
    public fun actionRoundingAvatarFragmentToHandleAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_roundingAvatarFragment_to_handleAccountFragment)

    public fun globalActionToPinActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.global_action_to_pin_activity)
  }
}
