/*
 * Navigation directions for the global action to the web view screen: the argument bundle is
 * rebuilt on every read of arguments and stores the six constructor values under fixed keys, three
 * of them in snake case unlike their property names.
 */
package it.telberio.mail.services

import android.os.Bundle
import androidx.navigation.NavDirections

public data class ActionGlobalIolWebViewFragment(
  public val title: String?,
  public val webViewLink: String,
  public val enableDomStorage: Boolean,
  public val icon: Int,
  public val useCookies: Boolean,
  public val goToHome: Boolean,
) : NavDirections {
  public override val actionId: Int = R.id.action_global_iolWebViewFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("webViewLink", this.webViewLink)
      result.putInt("icon", this.icon)
      result.putBoolean("use_cookies", this.useCookies)
      result.putBoolean("go_to_home", this.goToHome)
      result.putBoolean("enable_dom_storage", this.enableDomStorage)
      return result
    }
}
