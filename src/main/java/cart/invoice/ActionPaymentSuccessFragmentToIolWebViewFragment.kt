/*
 * Describes one navigation action from the payment-success screen to the web-view screen. It
 * carries a title, a link, an icon and two flags, and packs them into a Bundle for the
 * destination. Equality, hashing and toString cover all six values, including the fixed
 * DOM-storage flag.
 */
package cart.invoice

import android.os.Bundle
import androidx.navigation.NavDirections
import it.telberio.mail.services.R

class ActionPaymentSuccessFragmentToIolWebViewFragment(
    val title: kotlin.String?,
    val webViewLink: kotlin.String,
    val icon: Int,
    val useCookies: Boolean,
    val goToHome: Boolean,
) : NavDirections {
    /**
     * This is not a constructor parameter, so every instance sends false under
     * "enable_dom_storage".
     */
    val enableDomStorage: Boolean = false

    override val actionId: Int = R.id.action_paymentSuccessFragment_to_iolWebViewFragment

    /**
     * A new Bundle is built on each read. The keys mix camelCase and snake_case, and the
     * destination must read exactly these spellings.
     */
    override val arguments: Bundle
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

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ActionPaymentSuccessFragmentToIolWebViewFragment -> false
        this.title != other.title -> false
        this.webViewLink != other.webViewLink -> false
        this.enableDomStorage != other.enableDomStorage -> false
        this.icon != other.icon -> false
        this.useCookies != other.useCookies -> false
        this.goToHome != other.goToHome -> false
        else -> true
    }

    override fun hashCode(): Int {
        // A null title contributes 0. Each later field is folded in as 31 times the running value
        // plus its own hash, with booleans counting as 1 or 0.
        var result = title?.hashCode() ?: 0
        result = 31 * result + webViewLink.hashCode()
        result = 31 * result + (if (enableDomStorage) 1 else 0)
        result = 31 * result + icon
        result = 31 * result + (if (useCookies) 1 else 0)
        result = 31 * result + (if (goToHome) 1 else 0)
        return result
    }

    override fun toString(): kotlin.String =
        "ActionPaymentSuccessFragmentToIolWebViewFragment(title=$title, webViewLink=$webViewLink, " +
                "enableDomStorage=$enableDomStorage, icon=$icon, useCookies=$useCookies, goToHome=$goToHome)"
}
