/*
 * Navigation action from the PayPal iframe screen to the payment success screen, carrying an
 * optional cart. The arguments bundle is rebuilt on each read and stores cartDetails as Parcelable
 * or Serializable, depending on what CartDetails implements.
 */
package app.paypal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.CartDetails
import java.io.Serializable

data class ActionPayPalIFrameFragmentToPaymentSuccessFragment(
    val cartDetails: CartDetails?
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_payPalIFrameFragment_to_paymentSuccessFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // Parcelable is tried first, and a null cartDetails is still stored under the key.
            when {
                Parcelable::class.java.isAssignableFrom(CartDetails::class.java) -> {
                    putParcelable("cartDetails", cartDetails)
                }
                Serializable::class.java.isAssignableFrom(CartDetails::class.java) -> {
                    putSerializable("cartDetails", cartDetails as Serializable?)
                }
                else -> {
                    throw UnsupportedOperationException(CartDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }
}
