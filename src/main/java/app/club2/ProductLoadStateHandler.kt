/*
 * Handles the product detail load. Success removes the shimmer placeholder and Loading does
 * nothing. An error is logged and shown in a dialog whose retry action is
 * ProductDetailBackHandler, so retrying navigates up rather than reloading.
 */
package app.club2

import logging.Logger
import it.telberio.mail.services.fragment.club.LiberoClubProductDetailFragment
import viewmodel.Resource

internal class ProductLoadStateHandler(private val fragment: LiberoClubProductDetailFragment) :
    (Resource<*>) -> Unit {
  override operator fun invoke(state: Resource<*>) {
    when (state) {
      is Resource.Error -> {
        Logger.info("Unable to get getByProductRequestStatus , ${state.throwable}")
        app.ui.BaseDialogFragment2.showErrorDialog(fragment, error = state.throwable, retryAction = ProductDetailBackHandler(fragment))
      }
      Resource.Loading -> {}
      is Resource.Success<*> -> {
        fragment.removeShimmer()
      }
    }
  }
}
