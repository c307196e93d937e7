/*
 * Builds the navigation requests that leave the provider list: one to the login screen carrying a
 * user type and an optional username in a Bundle, and one to the PIN activity that carries no
 * arguments.
 */
package it.iol.mail.ui.listprovider

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.iol.mail.R

public class ListProviderFragmentDirections private constructor() {
  public data class ActionNavListProviderToNavLoginFragment(
    public val userType: Int,
    public val username: String? = null,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_nav_list_provider_to_nav_login_fragment

    /**
     * A new Bundle is built on each read, and username is written even when it is null, so that
     * key is always present.
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("userType", this.userType)
        result.putString("username", this.username)
        return result
      }
  }

  public companion object {
    public fun actionNavListProviderToNavLoginFragment(userType: Int, username: String? = null):
        NavDirections = ActionNavListProviderToNavLoginFragment(userType, username)

    public fun globalActionToPinActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.global_action_to_pin_activity)
  }
}
