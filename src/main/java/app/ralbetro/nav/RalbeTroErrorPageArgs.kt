/*
 * Rebuilds the two arguments of the error page destination from a Bundle, reversing the actions
 * that write "productType" and "paytipperCompileResult". fromBundle checks each key in turn and
 * either returns a fully populated instance or throws, so a caller never gets a partly filled
 * object. Both properties are non-null. A key that is present but holds null is rejected just like
 * a missing key, only with a different message.
 */
package app.ralbetro.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import it.telberio.mail.services.domain.model.RalbeTroProductType
import it.telberio.mail.services.domain.model.PaytipperCompileResult
import java.io.Serializable

data class RalbeTroErrorPageArgs(
    val productType: RalbeTroProductType,
    val paytipperCompileResult: PaytipperCompileResult
) : NavArgs {

    override fun toString(): String =
        "RalbeTroErrorPageFragmentArgs(productType=$productType, paytipperCompileResult=$paytipperCompileResult)"

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): RalbeTroErrorPageArgs {
            // Set before any read so the Bundle can unmarshal the app's own Parcelable or
            // Serializable classes with this class loader.
            bundle.classLoader = RalbeTroErrorPageArgs::class.java.classLoader
            val __productType: RalbeTroProductType?
            if (!bundle.containsKey("productType")) {
                throw IllegalArgumentException("Required argument \"productType\" is missing and does not have an android:defaultValue")
            } else {
                if (Parcelable::class.java.isAssignableFrom(RalbeTroProductType::class.java) || Serializable::class.java.isAssignableFrom(RalbeTroProductType::class.java)) {
                    // The cast fails with ClassCastException if the key holds a value of another
                    // type.
                    __productType = bundle["productType"] as RalbeTroProductType?
                    if (__productType == null) {
                        throw IllegalArgumentException("Argument \"productType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(RalbeTroProductType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            val __paytipperCompileResult: PaytipperCompileResult?
            if (!bundle.containsKey("paytipperCompileResult")) {
                throw IllegalArgumentException("Required argument \"paytipperCompileResult\" is missing and does not have an android:defaultValue")
            } else {
                if (Parcelable::class.java.isAssignableFrom(PaytipperCompileResult::class.java) || Serializable::class.java.isAssignableFrom(PaytipperCompileResult::class.java)) {
                    __paytipperCompileResult = bundle["paytipperCompileResult"] as PaytipperCompileResult?
                    if (__paytipperCompileResult == null) {
                        throw IllegalArgumentException("Argument \"paytipperCompileResult\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PaytipperCompileResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            // Both locals are non-null here, because every null path above threw.
            return RalbeTroErrorPageArgs(__productType, __paytipperCompileResult)
        }
    }
}
