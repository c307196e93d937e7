/*
 * Carries an optional CartDetails as the navigation argument for the action named by actionId.
 * arguments stores it as Parcelable or Serializable after a runtime type check, and equality and
 * hash depend on it alone.
 */
package cart.invoice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.CartDetails
import java.io.Serializable

class PaymentSuccessAction(val cartDetails: CartDetails?) : NavDirections {
  override val actionId: Int = R.id.action_insertCityProvFragment_to_paymentSuccessFragment

  override val arguments: Bundle
      get() {
        val result = Bundle()
        if(Parcelable::class.java.isAssignableFrom(CartDetails::class.java)) {
          // The nullable cast lets a null cartDetails be stored, so the key is written either way.
          result.putParcelable("cartDetails", this.cartDetails as Parcelable?)
        } else if(Serializable::class.java.isAssignableFrom(CartDetails::class.java)) {
          result.putSerializable("cartDetails", this.cartDetails as Serializable?)
        } else {
          throw UnsupportedOperationException(CartDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
      }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as PaymentSuccessAction

    if (cartDetails != other.cartDetails) return false

    return true
  }

  override fun hashCode(): Int {
    // A null cartDetails hashes to 0, matching equals, which treats two nulls as equal.
    return cartDetails?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "ActionInsertCityProvFragmentToPaymentSuccessFragment(cartDetails=$cartDetails)"
  }
}
