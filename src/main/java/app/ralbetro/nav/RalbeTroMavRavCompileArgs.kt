/*
 * Reads back the single required productType from a Bundle for the MavRav compile screen. It
 * throws IllegalArgumentException if the key is absent or maps to null, and
 * UnsupportedOperationException if the type is neither Parcelable nor Serializable.
 */
package app.ralbetro.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import it.telberio.mail.services.domain.model.RalbeTroProductType
import java.io.Serializable

data class RalbeTroMavRavCompileArgs(
    val productType: RalbeTroProductType
) : NavArgs {
    override fun toString(): String = "RalbeTroMavRavCompileFragmentArgs(productType=$productType)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RalbeTroMavRavCompileArgs {
            val __productType : RalbeTroProductType?
            if (bundle.apply { classLoader = RalbeTroMavRavCompileArgs::class.java.classLoader }.containsKey("productType")) {
                if (Parcelable::class.java.isAssignableFrom(RalbeTroProductType::class.java) ||
                        Serializable::class.java.isAssignableFrom(RalbeTroProductType::class.java)) {
                    __productType = bundle.get("productType") as RalbeTroProductType?
                } else {
                    throw UnsupportedOperationException(RalbeTroProductType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The field is non-null, so a key that is present but holds null is rejected, with
                // a message separate from the missing-key case.
                if (__productType == null) {
                    throw IllegalArgumentException("Argument \"productType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productType\" is missing and does not have an android:defaultValue")
            }
            return RalbeTroMavRavCompileArgs(__productType)
        }
    }
}
