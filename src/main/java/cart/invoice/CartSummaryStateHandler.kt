package cart.invoice

import base.BaseDialogFragment
import it.telberio.mail.services.fragment.cart.CartSummaryFragment
import logging.Logger
import viewmodel.Resource

/**
 * Reacts to the cart summary state of [CartSummaryFragment]: dismisses the progress
 * on success, logs and shows an error on failure, and shows the progress while loading.
 */
internal class CartSummaryStateHandler(private val fragment: CartSummaryFragment) : (Resource<*>) -> Unit {
  override fun invoke(value: Resource<*>) {
    // Loading is matched by equality with the single object rather than by type.
    when(value) {
      is Resource.Success -> {
        fragment.dismissProgress()
      }
      is Resource.Error -> {
        // Progress is dismissed before the error is logged and the dialog is shown, so the loader
        // is gone when the dialog appears.
        fragment.dismissProgress()
        Logger.appLogger.info("Unable to get cart data " + value.throwable)
        BaseDialogFragment.showErrorDialog(fragment, throwable = value.throwable)
      }
      Resource.Loading -> {
        fragment.showProgress()
      }
    }
  }
}
