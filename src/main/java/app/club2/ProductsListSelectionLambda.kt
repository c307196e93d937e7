/*
 * Opens the product detail screen for the product id it is given.
 */
package app.club2

import app.splitinstall.AppUtils
import it.telberio.mail.services.fragment.club.LiberoClubProductsListFragment
import it.telberio.mail.services.viewmodel.club.ClubFiltersData
import kotlin.jvm.internal.Lambda

internal class ProductsListSelectionLambda(
    private val fragment: LiberoClubProductsListFragment,
) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(p1: Int) {
        // Only the productId and the current args' category are passed on, and the other filter
        // fields keep their defaults.
        AppUtils.getNavController(fragment).navigate(
            ActionLiberoClubProductsListFragmentToLiberoClubProductDetailFragment(
                ClubFiltersData(productId = p1, category = fragment.args.clubFilterData.category)
            )
        )
    }
}
