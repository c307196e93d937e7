/*
 * Reads the payment success screen's single argument, cartDetails, from a Bundle. The key must
 * exist, but its value may be null.
 */
package cart.invoice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import it.telberio.mail.services.domain.model.CartDetails
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class PaymentSuccessFragmentArgs(
  val cartDetails: CartDetails?
) : NavArgs {

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): PaymentSuccessFragmentArgs {
      // The class loader is set before any read, so the Parcelable or Serializable CartDetails can
      // be rebuilt.
      bundle.setClassLoader(PaymentSuccessFragmentArgs::class.java.classLoader)
      val __cartDetails : CartDetails?
      if (bundle.containsKey("cartDetails")) {
        if (Parcelable::class.java.isAssignableFrom(CartDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(CartDetails::class.java)) {
          // The read is untyped and then cast, so a value of the wrong type fails here.
          __cartDetails = bundle.get("cartDetails") as CartDetails?
        } else {
          throw UnsupportedOperationException(CartDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cartDetails\" is missing and does not have an android:defaultValue")
      }
      return PaymentSuccessFragmentArgs(__cartDetails)
    }
  }
}
