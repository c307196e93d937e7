/*
 * Describes the navigation step from the payment method list to the Mirilio iframe screen. It
 * carries the club flag and an optional cart snapshot. The argument Bundle is rebuilt on every
 * read. Equality and hashing cover both fields, so two actions with the same values are
 * interchangeable.
 */
package cart.invoice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.CartDetails
import java.io.Serializable

class ActionPaymentMethodListToMirilioIFrame(
  val isClubCart: Boolean,
  val cartDetails: CartDetails?
) : NavDirections {

  /**
   * The nav graph action id that NavController follows together with the Bundle from arguments.
   */
  override val actionId = R.id.action_paymentMethodListFragment_to_mirilioIFrameFragment

  /**
   * Each read builds a new Bundle. A null cartDetails is still written under its key, so the key
   * is always present.
   */
  override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      result.putBoolean("isClubCart", this.isClubCart)
      // Parcelable is checked first, so a CartDetails type that is both Parcelable and
      // Serializable is stored as Parcelable.
      if (Parcelable::class.java.isAssignableFrom(CartDetails::class.java)) {
        result.putParcelable("cartDetails", this.cartDetails as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CartDetails::class.java)) {
        result.putSerializable("cartDetails", this.cartDetails as Serializable?)
      } else {
        // If CartDetails is neither type, reading arguments throws, which makes the navigate call
        // fail.
        throw UnsupportedOperationException(CartDetails::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other::class != ActionPaymentMethodListToMirilioIFrame::class) return false

    other as ActionPaymentMethodListToMirilioIFrame

    if (isClubCart != other.isClubCart) return false
    if (cartDetails != other.cartDetails) return false

    return true
  }

  override fun hashCode(): Int {
    // Combines the fields the usual way. For example, isClubCart true with null cartDetails gives
    // 31 * 1 + 0 = 31.
    var result = if (isClubCart) 1 else 0
    result = 31 * result + (cartDetails?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ActionPaymentMethodListFragmentToMirilioIFrameFragment(isClubCart=$isClubCart, cartDetails=$cartDetails)"
  }
}
