/*
 * Switches the cart screen's three sections for the loading and error states of the cart request,
 * making exactly one of them visible in each case. Success changes nothing here, while
 * CartSummaryRenderer hides the shimmer and picks the filled or empty section from the cart data.
 */
package app.club2

import android.view.View
import logging.Logger
import it.telberio.mail.services.fragment.club.LiberoClubCartSummaryFragment
import ui2.hide
import viewmodel.Resource

internal class CartStateHandler(private val fragment: LiberoClubCartSummaryFragment) :
    (Resource<*>) -> Unit {
  override operator fun invoke(state: Resource<*>) {
    when (state) {
      Resource.Loading -> {
        // binding is force-unwrapped, so this handler may only run while the fragment's view
        // binding exists.
        fragment.binding!!.emptyShimmerSection.root.visibility = View.VISIBLE
        fragment.binding!!.toBeFilledSection.root.hide()
        fragment.binding!!.emptySection.root.hide()
      }
      is Resource.Error -> {
        // The dialog is shown first, then the empty section replaces the shimmer.
        fragment.showErrorDialog(state.throwable)
        fragment.binding!!.toBeFilledSection.root.hide()
        fragment.binding!!.emptyShimmerSection.root.hide()
        fragment.binding!!.emptySection.root.visibility = View.VISIBLE
        Logger.info("Unable to load cart, ${state.throwable}")
      }
      is Resource.Success<*> -> {}
    }
  }
}
