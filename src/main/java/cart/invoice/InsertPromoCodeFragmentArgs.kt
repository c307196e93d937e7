/*
 * Reads back a required, non-null CartDetails from a destination's Bundle under the key
 * cartDetail, the key InsertPromoCodeAction writes, and compares instances by that value.
 */
package cart.invoice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import it.telberio.mail.services.domain.model.CartDetails
import java.io.Serializable

class InsertPromoCodeFragmentArgs(val cartDetail: CartDetails) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InsertPromoCodeFragmentArgs {
      // The class loader is set before any read so the Bundle can unparcel the app's CartDetails
      // class.
      bundle.setClassLoader(InsertPromoCodeFragmentArgs::class.java.classLoader)
      val __cartDetail : CartDetails?
      if (bundle.containsKey("cartDetail")) {
        if (Parcelable::class.java.isAssignableFrom(CartDetails::class.java) || Serializable::class.java.isAssignableFrom(CartDetails::class.java)) {
          // A stored value of another type throws ClassCastException at this cast.
          __cartDetail = bundle.get("cartDetail") as CartDetails?
        } else {
          throw UnsupportedOperationException(CartDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cartDetail\" is missing and does not have an android:defaultValue")
      }
      // A present key holding null fails here, as a missing key does above, each with
      // IllegalArgumentException.
      if (__cartDetail == null) {
        throw IllegalArgumentException("Argument \"cartDetail\" is marked as non-null but was passed a null value.")
      }
      return InsertPromoCodeFragmentArgs(__cartDetail)
    }
  }
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as InsertPromoCodeFragmentArgs

    if (cartDetail != other.cartDetail) return false

    return true
  }

  override fun hashCode(): Int {
    return cartDetail.hashCode()
  }

  override fun toString(): String {
    return "InsertPromoCodeFragmentArgs(cartDetail=$cartDetail)"
  }
}
