/*
 * Exposes the graph's global action to the PIN activity as argument-free NavDirections; the class
 * itself cannot be instantiated.
 */
package it.iol.mail.ui.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.iol.mail.R

public class SplashActivityDirections private constructor() {
  public companion object {
    public fun globalActionToPinActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.global_action_to_pin_activity)
  }
}
