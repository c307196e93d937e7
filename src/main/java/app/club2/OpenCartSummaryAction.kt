/*
 * A no-argument callback that, when invoked, uses the product detail fragment's nav controller to
 * follow the cart summary action with no arguments.
 */
package app.club2

import app.splitinstall.AppUtils
import it.telberio.mail.services.R
import it.telberio.mail.services.fragment.club.LiberoClubProductDetailFragment

internal class OpenCartSummaryAction(private val productDetailFragment: LiberoClubProductDetailFragment) : () -> Unit {
    override fun invoke() {
        AppUtils.getNavController(productDetailFragment).navigate(
            R.id.action_liberoClubProductDetailFragment_to_liberoClubCartSummaryFragment,
            null,
        )
    }

}
