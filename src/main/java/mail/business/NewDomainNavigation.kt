/*
 * Moves from the new-domain screen to the cart summary screen; NewDomainStateObserver passes it to
 * BusinessConfirmPopup.show as the popup's callback.
 */
package mail.business

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import it.telberio.mail.services.R
import it.telberio.mail.services.fragment.solberio.SolbeRioInsertNewDomainFragment

internal class NewDomainNavigation(
    private val fragment: SolbeRioInsertNewDomainFragment
) : () -> Unit {
    override fun invoke() {
        // The action id must be valid from the current destination, or navigate throws.
        fragment.findNavController().navigate(
            R.id.action_insertNewDomainFragment_to_cartSummaryFragment,
            Bundle().apply {
                // Same arguments that CustomDomainStateObserver sends: no mirilioResponse,
                // configureNewPaypal and isClubCart false, and no nav options.
                putString("mirilioResponse", null)
                putBoolean("configureNewPaypal", false)
                putBoolean("isClubCart", false)
            },
            null
        )
    }
}
