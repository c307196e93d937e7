/*
 * Describes the navigation action from the showcase screen to the web view screen, with the values
 * the destination receives as arguments.
 */
package showcase

import android.os.Bundle
import androidx.navigation.NavDirections
import it.telberio.mail.services.R

public data class ActionShowcaseFragmentToIolWebViewFragment(
  public val title: String? = "Libero Club",
  public val webViewLink: String,
  public val enableDomStorage: Boolean = true,
  public val icon: Int,
  public val useCookies: Boolean,
  public val goToHome: Boolean,
) : NavDirections {
  public override val actionId: Int = R.id.action_showcaseFragment_to_iolWebViewFragment

  public override val arguments: Bundle
    get() {
      // A new Bundle is built on each read. The cookie, home and DOM-storage flags use snake_case
      // keys, so the destination must read those exact names. A null title is stored as null.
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
