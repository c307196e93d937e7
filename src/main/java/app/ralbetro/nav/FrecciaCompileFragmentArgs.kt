/*
 * Holds the one product type argument for the Freccia compile screen and rebuilds it from a
 * navigation Bundle. fromBundle reads the "productType" key, which the Showcase and error-page
 * actions toward that screen write, and equality and hashing depend on that value alone.
 */
package app.ralbetro.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import it.telberio.mail.services.domain.model.RalbeTroProductType
import java.io.Serializable

class FrecciaCompileFragmentArgs(
    val productType: RalbeTroProductType
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FrecciaCompileFragmentArgs {
            // The class loader is set on the caller's bundle before any read so that a custom
            // Parcelable or Serializable value can be unmarshalled. A missing key fails at once
            // because the argument has no default.
            if (!bundle.apply { classLoader = FrecciaCompileFragmentArgs::class.java.classLoader }.containsKey("productType")) {
                throw IllegalArgumentException("Required argument \"productType\" is missing and does not have an android:defaultValue")
            }
            // The branch is fixed by the product type's class. The else throws only if that class
            // is neither Parcelable nor Serializable. Otherwise the stored value is cast, and a
            // value of another type fails with ClassCastException.
            val objProductType = when {
                Parcelable::class.java.isAssignableFrom(RalbeTroProductType::class.java) || Serializable::class.java.isAssignableFrom(
                    RalbeTroProductType::class.java
                ) -> bundle.get("productType") as RalbeTroProductType?
                else -> throw UnsupportedOperationException(
                    RalbeTroProductType::class.java.name
                        .plus(" must implement Parcelable or Serializable or must be an Enum.")
                )
            }
            // A key that is present but holds null also fails here.
            if (objProductType == null) {
                throw IllegalArgumentException("Argument \"productType\" is marked as non-null but was passed a null value.")
            }
            return FrecciaCompileFragmentArgs(productType = objProductType)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FrecciaCompileFragmentArgs) return false

        if (productType != other.productType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = productType.hashCode()
        return result
    }

    override fun toString(): String =
        "RalbeTroFrecciaCompileFragmentArgs(productType=$productType)"
}
