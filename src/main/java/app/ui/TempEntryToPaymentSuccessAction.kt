/*
 * Carries only the optional cart to the payment success step. Each read of arguments builds a new
 * Bundle, choosing putParcelable when CartDetails implements Parcelable and putSerializable
 * otherwise.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.CartDetails
import java.io.Serializable

data class TempEntryToPaymentSuccessAction(val cartDetails: CartDetails? = null) : NavDirections {
    override val actionId = R.id.action_tempEntryPointFragment_to_paymentSuccessFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(CartDetails::class.java)) {
                result.putParcelable("cartDetails", this.cartDetails as Parcelable?)
            } else {
                // Reached only when CartDetails is not Parcelable. If it is not Serializable
                // either, every read of arguments throws, even when cartDetails is null, because
                // the check looks at the class rather than the value.
                if (!Serializable::class.java.isAssignableFrom(CartDetails::class.java)) {
                    throw UnsupportedOperationException(
                        CartDetails::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putSerializable("cartDetails", this.cartDetails as Serializable?)
            }

            return result
        }

    override fun toString(): String =
        "ActionTempEntryPointFragmentToPaymentSuccessFragment(cartDetails=$cartDetails)"
}
