/*
 * Reads the invoice screen's arguments from a Bundle. Both isClubCart and cartDetailItems must be
 * present as keys, or an IllegalArgumentException is thrown. Only the cart value itself may be
 * null.
 */
package cart.invoice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import it.telberio.mail.services.domain.model.CartDetails
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class InvoiceFragmentArgs(
  val isClubCart : Boolean,
  val cartDetailItems: CartDetails?
) : NavArgs {

  companion object {
    /**
     * JvmStatic lets Java callers use InvoiceFragmentArgs.fromBundle directly. The suppression
     * covers the untyped Bundle.get used below.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): InvoiceFragmentArgs {
      // The class loader is set before reading, so a Parcelable or Serializable CartDetails can be
      // rebuilt with the app's classes.
      bundle.setClassLoader(InvoiceFragmentArgs::class.java.classLoader)
      val __isClubCart : Boolean
      // Presence is tested with containsKey, so a stored false is accepted and only a missing key
      // fails.
      if (bundle.containsKey("isClubCart")) {
        __isClubCart = bundle.getBoolean("isClubCart")
      } else {
        throw IllegalArgumentException("Required argument \"isClubCart\" is missing and does not have an android:defaultValue")
      }
      val __cartDetailItems : CartDetails?
      if (bundle.containsKey("cartDetailItems")) {
        if (Parcelable::class.java.isAssignableFrom(CartDetails::class.java) ||
            Serializable::class.java.isAssignableFrom(CartDetails::class.java)) {
          // The type check above only guards. The value is read untyped and cast, so a wrong type
          // under this key fails with a cast exception.
          __cartDetailItems = bundle.get("cartDetailItems") as CartDetails?
        } else {
          throw UnsupportedOperationException(CartDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cartDetailItems\" is missing and does not have an android:defaultValue")
      }
      return InvoiceFragmentArgs(__isClubCart, __cartDetailItems)
    }
  }
}
