/*
 * Reads the payment method list screen's arguments from a Bundle. isClubCart and cartDetail are
 * both required keys, and a missing one throws IllegalArgumentException. A present cartDetail key
 * may hold null.
 */
package cart.invoice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import it.telberio.mail.services.domain.model.CartDetails
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class PaymentMethodListFragmentArgs(
  val isClubCart : Boolean,
  val cartDetail: CartDetails?
) : NavArgs {

  companion object {
    /**
     * JvmStatic exposes fromBundle as a static method to Java. The suppression is for the
     * deprecated untyped Bundle.get.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): PaymentMethodListFragmentArgs {
      // Without the class loader set first, the CartDetails value could fail to unmarshal.
      bundle.setClassLoader(PaymentMethodListFragmentArgs::class.java.classLoader)
      val __isClubCart : Boolean
      // A false value under the key still counts as present; only absence throws.
      if (bundle.containsKey("isClubCart")) {
        __isClubCart = bundle.getBoolean("isClubCart")
      } else {
        throw IllegalArgumentException("Required argument \"isClubCart\" is missing and does not have an android:defaultValue")
      }
      val __cartDetail : CartDetails?
      if (bundle.containsKey("cartDetail")) {
        if (Parcelable::class.java.isAssignableFrom(CartDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(CartDetails::class.java)) {
          // The value is fetched untyped and cast, so null passes through. A value of another type
          // fails with a cast exception.
          __cartDetail = bundle.get("cartDetail") as CartDetails?
        } else {
          throw UnsupportedOperationException(CartDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cartDetail\" is missing and does not have an android:defaultValue")
      }
      return PaymentMethodListFragmentArgs(__isClubCart, __cartDetail)
    }
  }
}
