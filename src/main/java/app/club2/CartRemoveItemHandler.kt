/*
 * Reacts to item-removal states on the cart summary fragment. It shows progress while loading, an
 * error dialog and a log line on failure, and reloads the cart only after success.
 */
package app.club2

import logging.Logger
import it.telberio.mail.services.fragment.club.LiberoClubCartSummaryFragment
import viewmodel.Resource

internal class CartRemoveItemHandler(private val fragment: LiberoClubCartSummaryFragment) :
    (Resource<*>) -> Unit {
  override operator fun invoke(state: Resource<*>) {
    when (state) {
      Resource.Loading -> {
        fragment.showProgress()
      }
      is Resource.Error -> {
        fragment.dismissProgress()
        fragment.showErrorDialog(state.throwable)
        Logger.info("Unable to remove item from cart, ${state.throwable}")
      }
      is Resource.Success<*> -> {
        // Progress is dismissed before the cart reload starts.
        fragment.dismissProgress()
        fragment.viewModel.refreshCart()
      }
    }
  }
}
