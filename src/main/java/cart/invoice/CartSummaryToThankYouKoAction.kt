/*
 * Describes the navigation step from the cart summary screen to the genericThankYouPageKo
 * destination, carrying only the optional cart details. Each read of arguments stores them under
 * "cartDetails" in a new Bundle. Equality and hashing depend on that one value.
 */
package cart.invoice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.CartDetails
import java.io.Serializable

public class CartSummaryToThankYouKoAction(
  public val cartDetails: CartDetails?,
) : NavDirections {
  public override val actionId: Int = R.id.action_cartSummaryFragment_to_genericThankYouPageKoFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // If CartDetails were neither Parcelable nor Serializable, the exception would be thrown on
      // the first read of arguments, not when the action is built.
      if (Parcelable::class.java.isAssignableFrom(CartDetails::class.java)) {
        result.putParcelable("cartDetails", this.cartDetails as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CartDetails::class.java)) {
        result.putSerializable("cartDetails", this.cartDetails as Serializable?)
      } else {
        throw UnsupportedOperationException(CartDetails::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CartSummaryToThankYouKoAction) return false
    if (this.cartDetails != other.cartDetails) return false
    return true
  }

  public override fun hashCode(): Int {
    // With a single field, the hash is the details' own hash, or 0 when null. So every action with
    // null details hashes to 0 and all of them compare equal.
    var result = cartDetails?.hashCode() ?: 0
    return result
  }

  public override fun toString(): String = "ActionCartSummaryFragmentToGenericThankYouPageKoFragment(cartDetails=${cartDetails})"
}
