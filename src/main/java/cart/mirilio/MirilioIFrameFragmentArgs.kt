/*
 * Rebuilds the Mirilio iframe fragment's navigation arguments from a Bundle, throwing
 * IllegalArgumentException when either key is absent; cartDetails may still come back null.
 */
package cart.mirilio

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import it.telberio.mail.services.domain.model.CartDetails

import java.io.Serializable

data class MirilioIFrameFragmentArgs(
    val isClubCart: Boolean,
    val cartDetails: CartDetails?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MirilioIFrameFragmentArgs {
            // Sets the class loader so that a parcelled CartDetails can be unmarshalled when it is
            // read below.
            bundle.setClassLoader(MirilioIFrameFragmentArgs::class.java.classLoader)
            val isClubCart: Boolean
            if (bundle.containsKey("isClubCart")) {
                isClubCart = bundle.getBoolean("isClubCart")
            } else {
                throw IllegalArgumentException("Required argument \"isClubCart\" is missing and does not have an android:defaultValue")
            }

            val cartDetails: CartDetails?
            if (bundle.containsKey("cartDetails")) {
                // Checks the CartDetails type itself, not the bundle content, so an unsupported
                // class fails before any read.
                if (!Parcelable::class.java.isAssignableFrom(CartDetails::class.java) && !Serializable::class.java.isAssignableFrom(CartDetails::class.java)) {
                    throw UnsupportedOperationException("${CartDetails::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                // A key that is present with a null value yields null here rather than an
                // exception.
                cartDetails = bundle.get("cartDetails") as CartDetails?
            } else {
                throw IllegalArgumentException("Required argument \"cartDetails\" is missing and does not have an android:defaultValue")
            }

            return MirilioIFrameFragmentArgs(isClubCart, cartDetails)
        }
    }
}
