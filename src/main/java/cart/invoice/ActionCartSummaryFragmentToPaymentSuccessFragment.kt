/*
 * Navigation action from the cart summary to the payment success screen, whose only argument is
 * the optional cart details.
 */
package cart.invoice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.CartDetails
import java.io.Serializable

data class ActionCartSummaryFragmentToPaymentSuccessFragment(
    val cartDetails: CartDetails?
) : NavDirections {
    override val actionId: Int = R.id.action_cartSummaryFragment_to_paymentSuccessFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() = Bundle().apply {
            // With no other arguments, the Bundle holds just the cartDetails entry, possibly null,
            // written as Parcelable or Serializable depending on what CartDetails implements.
            if (Parcelable::class.java.isAssignableFrom(CartDetails::class.java)) {
                putParcelable("cartDetails", this@ActionCartSummaryFragmentToPaymentSuccessFragment.cartDetails as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CartDetails::class.java)) {
                putSerializable("cartDetails", this@ActionCartSummaryFragmentToPaymentSuccessFragment.cartDetails as Serializable?)
            } else {
                throw UnsupportedOperationException(CartDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
