/*
 * Navigation action from the cart summary to the payment method list, carrying the club flag and
 * the optional cart details.
 */
package cart.invoice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.CartDetails
import java.io.Serializable

data class ActionCartSummaryFragmentToPaymentMethodListFragment(
    val isClubCart: Boolean,
    val cartDetail: CartDetails?
) : NavDirections {
    override val actionId: Int = R.id.action_cartSummaryFragment_to_paymentMethodListFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("isClubCart", this@ActionCartSummaryFragmentToPaymentMethodListFragment.isClubCart)
            if (Parcelable::class.java.isAssignableFrom(CartDetails::class.java)) {
                // The cart details go under the key cartDetail, without the trailing s used by the
                // other cart summary actions, so the destination has to read that exact key.
                putParcelable("cartDetail", this@ActionCartSummaryFragmentToPaymentMethodListFragment.cartDetail as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CartDetails::class.java)) {
                putSerializable("cartDetail", this@ActionCartSummaryFragmentToPaymentMethodListFragment.cartDetail as Serializable?)
            } else {
                // Reached only if CartDetails is neither Parcelable nor Serializable, and then the
                // exception fires on every read of arguments.
                throw UnsupportedOperationException(CartDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
