package app.club2

import app.splitinstall.AppUtils
import it.telberio.mail.services.R
import it.telberio.mail.services.fragment.club.LiberoClubProductDetailFragment

/**
 * Navigates from product detail to the cart summary with no arguments.
 */
private class OpenCartSummaryAction(private val productDetailFragment: LiberoClubProductDetailFragment) : () -> Unit {
    override fun invoke() {
        androidx.fragment.app.c0_2.e(
            AppUtils.getNavController(productDetailFragment),
            R.id.action_liberoClubProductDetailFragment_to_liberoClubCartSummaryFragment,
            null,
        )
    }

}
