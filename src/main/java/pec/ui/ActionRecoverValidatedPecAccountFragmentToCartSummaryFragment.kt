/*
 * Describes a navigation action from the PEC account recovery screen to the cart summary, with
 * three optional values that have defaults.
 */
package pec.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import it.telberio.mail.services.R

data class ActionRecoverValidatedPecAccountFragmentToCartSummaryFragment(
    val mirilioResponse: String? = null,
    val configureNewPaypal: Boolean = false,
    val isClubCart: Boolean = false
) : NavDirections {
    override val actionId: Int
            get() = R.id.action_recoverValidatedPecAccountFragment_to_cartSummaryFragment

    override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, and each value goes under a
                // key that matches its property name.
                val __result = Bundle()
                __result.putString("mirilioResponse", this.mirilioResponse)
                __result.putBoolean("configureNewPaypal", this.configureNewPaypal)
                __result.putBoolean("isClubCart", this.isClubCart)
                return __result
            }
}
