/*
 * Builds the arguments for the payment method list step. Each read of arguments makes a fresh
 * Bundle holding the club flag and the optional cart. The cart is written through whichever of
 * Parcelable or Serializable its class implements.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.CartDetails
import java.io.Serializable

data class TempEntryToPaymentMethodListAction(
    val isClubCart: Boolean = false,
    val cartDetail: CartDetails? = null
) : NavDirections {
    override val actionId = R.id.action_tempEntryPointFragment_to_paymentMethodListFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isClubCart", this.isClubCart)
            if (Parcelable::class.java.isAssignableFrom(CartDetails::class.java)) {
                // Stored under the singular key cartDetail, unlike the cartDetails key the other
                // actions here use, so a reader of this Bundle must ask for exactly that spelling.
                result.putParcelable("cartDetail", this.cartDetail as Parcelable?)
            } else {
                if (!Serializable::class.java.isAssignableFrom(CartDetails::class.java)) {
                    throw UnsupportedOperationException(
                        CartDetails::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putSerializable("cartDetail", this.cartDetail as Serializable?)
            }

            return result
        }

    override fun toString(): String =
        "ActionTempEntryPointFragmentToPaymentMethodListFragment(isClubCart=$isClubCart, cartDetail=$cartDetail)"
}
