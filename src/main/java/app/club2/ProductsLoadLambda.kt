/*
 * Refills the products list adapter with freshly built page items. Inside apply, the count and
 * selectedPosition are read from the adapter. Nothing happens when the adapter is null.
 */
package app.club2

import it.telberio.mail.services.fragment.club.LiberoClubProductsListFragment
import kotlin.jvm.internal.Lambda

internal class ProductsLoadLambda(
    private val fragment: LiberoClubProductsListFragment,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        fragment.adapter?.apply {
            setItems(fragment.createPageItems(countProducts()), false, selectedPosition)
        }
    }
}
