package cart.invoice

import android.view.View
import it.telberio.mail.services.fragment.cart.CartSummaryFragment
import ui2.hide

/**
 * Shows the given error text, or hides the error view when there is none.
 */
internal class CartSummaryErrorBinder(private val fragment: CartSummaryFragment) : (String?) -> Unit {
  override fun invoke(value: String?) {
    // Only null hides the view. An empty string still makes the error view visible, just with no
    // text.
    if(value == null) {
      fragment.binding.errorText.hide()
    } else {
      fragment.binding.errorText.visibility = View.VISIBLE
      fragment.binding.errorText.text = value
    }
  }
}
