/*
 * Navigates up from the product detail fragment with an app bar configuration built from its nav
 * graph. FalseProvider is the fallback, so a navigate-up the controller cannot handle just reports
 * false, and that result is discarded.
 */
package app.club2

import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import it.telberio.mail.services.fragment.club.LiberoClubProductDetailFragment

class ProductDetailSetup (
    private val callback: LiberoClubProductDetailFragment
) : () -> Unit {
    override fun invoke() {
        val appBarConfiguration = AppBarConfiguration(
            callback.findNavController().graph,
            fallbackOnNavigateUpListener = FalseProvider()
        )
        callback.findNavController().navigateUp(appBarConfiguration)
    }
}
