/*
 * Navigation action from the cart summary to the PayPal iframe screen. It carries the PayPal URL,
 * the club flag and the optional cart details as arguments, under keys that match the property
 * names.
 */
package cart.invoice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.CartDetails
import java.io.Serializable

data class ActionCartSummaryFragmentToPayPalIFrameFragment(
    val payPalUrl: String,
    val isClubCart: Boolean,
    val cartDetails: CartDetails?
) : NavDirections {
    override val actionId: Int = R.id.action_cartSummaryFragment_to_payPalIFrameFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("payPalUrl", this@ActionCartSummaryFragmentToPayPalIFrameFragment.payPalUrl)
            putBoolean("isClubCart", this@ActionCartSummaryFragmentToPayPalIFrameFragment.isClubCart)
            // Parcelable is checked first, so a class that is both Parcelable and Serializable is
            // stored as a Parcelable.
            if (Parcelable::class.java.isAssignableFrom(CartDetails::class.java)) {
                putParcelable("cartDetails", this@ActionCartSummaryFragmentToPayPalIFrameFragment.cartDetails as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CartDetails::class.java)) {
                putSerializable("cartDetails", this@ActionCartSummaryFragmentToPayPalIFrameFragment.cartDetails as Serializable?)
            } else {
                throw UnsupportedOperationException(CartDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
