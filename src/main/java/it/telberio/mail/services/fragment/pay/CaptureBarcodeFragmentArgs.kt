/*
 * Rebuilds the capture screen's navigation arguments, a product type and an operation type, from a
 * Bundle. fromBundle reads each key in turn and checks that its type can be stored in a Bundle. It
 * throws if a key is absent or holds null, so a successful return always carries two non-null
 * values.
 */
package it.telberio.mail.services.fragment.pay

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import it.telberio.mail.services.domain.model.RalbeTroProductType
import it.telberio.mail.services.domain.model.OperationType
import java.io.Serializable

data class CaptureBarcodeFragmentArgs(
    val productType: RalbeTroProductType,
    val operationType: OperationType,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CaptureBarcodeFragmentArgs {
            // Sets the class loader before reading, so that Parcelable or Serializable values of
            // app classes can be unmarshalled.
            bundle.setClassLoader(CaptureBarcodeFragmentArgs::class.java.classLoader)
            val __productType: RalbeTroProductType?
            if (bundle.containsKey("productType")) {
                // This is a reflection check on the declared type. An enum passes because every
                // Kotlin enum is Serializable, so the else branch throws only for a type that is
                // neither Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(RalbeTroProductType::class.java) ||
                    Serializable::class.java.isAssignableFrom(RalbeTroProductType::class.java)
                ) {
                    __productType = bundle.get("productType") as RalbeTroProductType?
                } else {
                    throw UnsupportedOperationException(
                        RalbeTroProductType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // and each case has its own message.
                if (__productType == null) {
                    throw IllegalArgumentException("Argument \"productType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productType\" is missing and does not have an android:defaultValue")
            }
            val __operationType: OperationType?
            if (bundle.containsKey("operationType")) {
                if (Parcelable::class.java.isAssignableFrom(OperationType::class.java) ||
                    Serializable::class.java.isAssignableFrom(OperationType::class.java)
                ) {
                    __operationType = bundle.get("operationType") as OperationType?
                } else {
                    throw UnsupportedOperationException(
                        OperationType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__operationType == null) {
                    throw IllegalArgumentException("Argument \"operationType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"operationType\" is missing and does not have an android:defaultValue")
            }
            // Both locals are non-null here because every other path above throws, so smart casts
            // let them be passed directly.
            return CaptureBarcodeFragmentArgs(__productType, __operationType)
        }
    }
}
