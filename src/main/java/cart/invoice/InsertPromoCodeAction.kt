/*
 * Carries a CartDetails value as the navigation argument for the action named by actionId, storing
 * it as Parcelable or Serializable after a runtime type check, and compares instances by that
 * value alone.
 */
package cart.invoice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.CartDetails
import java.io.Serializable

class InsertPromoCodeAction(val cartDetail: CartDetails) : NavDirections {
  override val actionId: Int = R.id.action_addItemToCartFragment_to_insertPromoCodeFragment

  override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key cartDetail here is the one InsertPromoCodeFragmentArgs.fromBundle reads.
        // Parcelable wins over Serializable when the class implements both, and a class with
        // neither throws on every read of arguments.
        if(Parcelable::class.java.isAssignableFrom(CartDetails::class.java)) {
          result.putParcelable("cartDetail", this.cartDetail as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(CartDetails::class.java)) {
          result.putSerializable("cartDetail", this.cartDetail as Serializable)
        } else {
          throw UnsupportedOperationException(CartDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
      }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as InsertPromoCodeAction

    if (cartDetail != other.cartDetail) return false

    return true
  }

  override fun hashCode(): Int {
    return cartDetail.hashCode()
  }

  override fun toString(): String {
    return "ActionAddItemToCartFragmentToInsertPromoCodeFragment(cartDetail=$cartDetail)"
  }
}
