/*
 * Maps each state of a cart quantity change onto the summary fragment. Loading shows progress,
 * while Error and Success both dismiss it and reload the cart; Error also shows a dialog and logs.
 */
package app.club2

import logging.Logger
import it.telberio.mail.services.fragment.club.LiberoClubCartSummaryFragment
import viewmodel.Resource

internal class CartQuantityHandler(private val fragment: LiberoClubCartSummaryFragment) :
    (Resource<*>) -> Unit {
  override operator fun invoke(state: Resource<*>) {
    when (state) {
      Resource.Loading -> {
        fragment.showProgress()
      }
      is Resource.Error -> {
        fragment.dismissProgress()
        fragment.showErrorDialog(state.throwable)
        // The cart is reloaded after a failure too, not only after success.
        fragment.viewModel.refreshCart()
        Logger.info("Unable to modify quantity in cart, ${state.throwable}")
      }
      is Resource.Success<*> -> {
        fragment.dismissProgress()
        fragment.viewModel.refreshCart()
        // Only Success clears the fragment's job reference; Error leaves it set.
        fragment.job = null
      }
    }
  }
}
