/*
 * Navigation arguments for a thank-you page, rebuilt from a Bundle. The cartDetails key must be
 * present, but its value may be null.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable

import it.telberio.mail.services.domain.model.CartDetails

import java.io.Serializable

public data class GenericThankYouPageKoFragmentArgs(
    public val cartDetails: CartDetails?
) : androidx.navigation.NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): GenericThankYouPageKoFragmentArgs {
            // Setting the class loader lets the Bundle unparcel the app's CartDetails class.
            bundle.setClassLoader(GenericThankYouPageKoFragmentArgs::class.java.classLoader)
            val __cartDetails : CartDetails?
            if (bundle.containsKey("cartDetails")) {
                // The check depends only on the declared type, so it gives the same answer on
                // every call. A stored value of another type fails the cast with
                // ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(CartDetails::class.java) ||
                    Serializable::class.java.isAssignableFrom(CartDetails::class.java)) {
                    __cartDetails = bundle.get("cartDetails") as CartDetails?
                } else {
                    throw UnsupportedOperationException(CartDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key throws here, while a key mapped to null gives a null cartDetails.
                throw IllegalArgumentException("Required argument \"cartDetails\" is missing and does not have an android:defaultValue")
            }
            return GenericThankYouPageKoFragmentArgs(cartDetails = __cartDetails)
        }
    }
}
