/*
 * Rebuilds the PayPal iframe screen's arguments from a Bundle. fromBundle checks the keys in order
 * (payPalUrl, isClubCart, then cartDetails) and throws IllegalArgumentException at the first one
 * that is missing; payPalUrl must also be non-null. cartDetails may hold null, and is only read
 * when CartDetails is Parcelable or Serializable.
 */
package app.paypal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import it.telberio.mail.services.domain.model.CartDetails
import java.io.Serializable

data class PayPalIFrameFragmentArgs(
    val payPalUrl: String,
    val isClubCart: Boolean,
    val cartDetails: CartDetails?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayPalIFrameFragmentArgs {
            // The class loader is set on the bundle before any read, so a stored cart object can
            // be restored with this class's loader.
            if (bundle.apply { classLoader = PayPalIFrameFragmentArgs::class.java.classLoader }.containsKey("payPalUrl").not()
            ) throw IllegalArgumentException("Required argument \"payPalUrl\" is missing and does not have an android:defaultValue")

            val payPalUrl = bundle.getString("payPalUrl")
                ?: throw IllegalArgumentException("Argument \"payPalUrl\" is marked as non-null but was passed a null value.")

            if (!bundle.containsKey("isClubCart")) throw IllegalArgumentException(
                "Required argument \"isClubCart\" is missing and does not have an android:defaultValue"
            )

            // The key was checked above, so false here is a real value and not a default.
            val isClubCart = bundle.getBoolean("isClubCart")
            if (!bundle.containsKey("cartDetails")) throw IllegalArgumentException(
                "Required argument \"cartDetails\" is missing and does not have an android:defaultValue"
            )

            return if (Parcelable::class.java.isAssignableFrom(CartDetails::class.java) || Serializable::class.java.isAssignableFrom(
                    CartDetails::class.java
                )
            ) {
                PayPalIFrameFragmentArgs(
                    payPalUrl, isClubCart,
                    bundle.get("cartDetails") as CartDetails?
                )
            } else {
                throw UnsupportedOperationException(CartDetails::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }
}
