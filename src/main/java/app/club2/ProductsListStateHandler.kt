/*
 * Drives the product list screen from a request state. Loading swaps in a skeleton by hiding
 * secondaryButton's root and showing priceText's root. Error shows an error dialog and leaves the
 * views unchanged. Success fills the adapter with page 0 and the total product count, writes that
 * count into the header, reverses the visibility swap and refreshes the filter icon.
 */
package app.club2

import android.view.View
import it.telberio.mail.services.R
import it.telberio.mail.services.fragment.club.LiberoClubProductsListFragment
import okhttp3.internal.toImmutableList
import viewmodel.Resource
import app.ui.BaseDialogFragment2

internal class ProductsListStateHandler(private val fragment: LiberoClubProductsListFragment) : (Resource<*>) -> Unit {
    override fun invoke(it: Resource<*>) {
        // binding!! in the Loading and Success branches throws if the fragment's view binding has
        // been cleared when a state arrives.
        when (it) {
            is Resource.Loading -> with(fragment.binding!!) {
                // show page skeleton
                secondaryButton.rootLayout.visibility = View.INVISIBLE
                priceText.rootLayout.visibility = View.VISIBLE

            }
            is Resource.Error -> {
                BaseDialogFragment2.showErrorDialog(fragment, error = it.throwable)

            }
            is Resource.Success<*> -> {
                fragment.adapter?.setItems(fragment.createPageItems(0), true, fragment.viewModel.products.toImmutableList().size)
                fragment.binding!!.secondaryButton.headerBinding.labelView.text = fragment.context?.getString(
                    R.string.club_products_list_header_items_count,
                    fragment.viewModel.products.toImmutableList().size.toString(),
                )

                // hide page skeleton
                with(fragment.binding!!) {
                    secondaryButton.rootLayout.visibility = View.VISIBLE
                    priceText.rootLayout.visibility = View.INVISIBLE
                }
                fragment.updateFilterIcon()
            }
        }
    }
}
