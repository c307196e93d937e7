/*
 * Describes one navigation step from the cart summary screen to the city/province entry screen,
 * carrying purchase arguments and optional cart details. Each read of arguments builds a new
 * Bundle. Each value's storage is chosen at runtime from its declared class: Parcelable, then
 * Serializable, otherwise an exception. equals, hashCode and toString use the same two values, so
 * actions built from equal arguments compare equal and hash alike.
 */
package cart.invoice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.CartDetails
import it.telberio.mail.services.domain.usecase.cart.CompletePurchaseUseCase.CompletePurchaseUseCaseArgs
import java.io.Serializable

public class CartSummaryToInsertCityProvAction(
  public val completePurchaseArgs: CompletePurchaseUseCaseArgs,
  public val cartDetails: CartDetails?,
) : NavDirections {
  /**
   * The navigation controller pairs this resource id with the Bundle from arguments to find the
   * destination.
   */
  public override val actionId: Int = R.id.action_cartSummaryFragment_to_insertCityProvFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The test looks at the declared class, not the runtime value, so the branch is the same for
      // every instance. Parcelable is tried first, so a type implementing both interfaces is
      // stored with putParcelable.
      if (Parcelable::class.java.isAssignableFrom(CompletePurchaseUseCaseArgs::class.java)) {
        result.putParcelable("completePurchaseArgs", this.completePurchaseArgs as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CompletePurchaseUseCaseArgs::class.java)) {
        result.putSerializable("completePurchaseArgs", this.completePurchaseArgs as Serializable)
      } else {
        throw UnsupportedOperationException(CompletePurchaseUseCaseArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(CartDetails::class.java)) {
        // cartDetails may be null, so a nullable cast is used and a null is stored under
        // "cartDetails" rather than leaving the key absent.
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
    if (other !is CartSummaryToInsertCityProvAction) return false
    if (this.completePurchaseArgs != other.completePurchaseArgs) return false
    if (this.cartDetails != other.cartDetails) return false
    return true
  }

  public override fun hashCode(): Int {
    // Fields are combined with the usual 31 multiplier, and a null cartDetails adds 0: an args
    // hash of 5 with null details gives 31 * 5 + 0 = 155.
    var result = completePurchaseArgs.hashCode()
    result = 31 * result + (cartDetails?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String = "ActionCartSummaryFragmentToInsertCityProvFragment(completePurchaseArgs=${completePurchaseArgs}, cartDetails=${cartDetails})"
}
