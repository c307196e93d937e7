package cart.mirilio

import android.os.Bundle

import androidx.navigation.fragment.findNavController

import it.telberio.mail.services.R
import it.telberio.mail.services.fragment.cart.mirilio.MirilioIFrameFragment

class MirilioClosePageAction(
    private val fragment : MirilioIFrameFragment,
    private val mirilioResponse: String?,
) {

    /**
     * Opens the cart summary with the raw Mirilio response; PayPal reconfiguration is always off on
     * this path.
     */
    operator fun invoke() {
        fragment.findNavController().navigate(
            R.id.action_mirilioIFrameFragment_to_cartSummaryFragment,
            Bundle().apply {
                putString("mirilioResponse", mirilioResponse)
                putBoolean("configureNewPaypal", false)
                // The club-cart flag is carried over from this fragment's own arguments.
                putBoolean("isClubCart", fragment.argsViewModel.isClubCart)
            },
            null
        )
    }
}
