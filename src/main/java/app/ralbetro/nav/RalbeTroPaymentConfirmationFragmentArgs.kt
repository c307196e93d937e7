/*
 * Rebuilds the five payment values from the Bundle written by
 * ActionRalbeTroPaymentConfirmationFragmentToPaytipperIFrameFragment. fromBundle takes the keys in
 * a fixed order and runs the same four steps on each: presence check, class check, read with cast,
 * null check. A missing or null value throws IllegalArgumentException, and a class that is neither
 * Parcelable nor Serializable throws UnsupportedOperationException. The first bad argument stops
 * the whole read, so no partially filled args object is ever returned.
 */
package app.ralbetro.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import it.telberio.mail.services.domain.model.RalbeTroProductType
import it.telberio.mail.services.domain.model.OperationType
import it.telberio.mail.services.domain.model.PaytipperCompileArgs
import it.telberio.mail.services.domain.model.PaytipperCompileResult
import it.telberio.mail.services.model.PayglobeRequest
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Wrapper contenitore dei dati necessari per l'acquisto
 */
data class RalbeTroPaymentConfirmationFragmentArgs(
    val operationType: OperationType,
    val paytipperCompileResult: PaytipperCompileResult,
    val paytipperCompileArgs: PaytipperCompileArgs,
    val payglobeRequest: PayglobeRequest,
    val productType: RalbeTroProductType
) : NavArgs {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): RalbeTroPaymentConfirmationFragmentArgs {
            // The class loader is set once, before the first read, so that unparcelling the Bundle
            // can find the app's Parcelable classes. apply returns the same bundle, so containsKey
            // runs on it, and the later keys reuse the loader already set.
            if (!bundle.apply { classLoader = RalbeTroPaymentConfirmationFragmentArgs::class.java.classLoader }.containsKey("operationType")
            ) {
                throw IllegalArgumentException(
                    "Required argument \"operationType\" is missing and does not have an android:defaultValue"
                )
            }
            // Either interface is accepted because the value is fetched with the untyped get,
            // which returns it however the sender stored it. If the value stored under the key has
            // another type, the cast throws ClassCastException, not IllegalArgumentException.
            val operationType: OperationType?
            if (Parcelable::class.java.isAssignableFrom(OperationType::class.java) ||
                Serializable::class.java.isAssignableFrom(OperationType::class.java)
            ) {
                operationType = bundle.get("operationType") as OperationType?
            } else {
                throw UnsupportedOperationException(
                    OperationType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key present with a null value passes containsKey, so this separate test is what
            // enforces non-null.
            if (operationType == null) {
                throw IllegalArgumentException(
                    "Argument \"operationType\" is marked as non-null but was passed a null value."
                )
            }

            // Example: a bundle holding only operationType passes the steps above and fails here,
            // and operationType is discarded.
            if (!bundle.containsKey("paytipperCompileResult")) {
                throw IllegalArgumentException(
                    "Required argument \"paytipperCompileResult\" is missing and does not have an android:defaultValue"
                )
            }
            val paytipperCompileResult: PaytipperCompileResult?
            if (Parcelable::class.java.isAssignableFrom(PaytipperCompileResult::class.java) ||
                Serializable::class.java.isAssignableFrom(PaytipperCompileResult::class.java)
            ) {
                // The class loader set at the first check is already on the bundle, so this read
                // can resolve Parcelable contents.
                paytipperCompileResult = bundle.get("paytipperCompileResult") as PaytipperCompileResult?
            } else {
                throw UnsupportedOperationException(
                    PaytipperCompileResult::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            if (paytipperCompileResult == null) {
                throw IllegalArgumentException(
                    "Argument \"paytipperCompileResult\" is marked as non-null but was passed a null value."
                )
            }

            if (!bundle.containsKey("paytipperCompileArgs")) {
                throw IllegalArgumentException(
                    "Required argument \"paytipperCompileArgs\" is missing and does not have an android:defaultValue"
                )
            }
            val paytipperCompileArgs: PaytipperCompileArgs?
            if (Parcelable::class.java.isAssignableFrom(PaytipperCompileArgs::class.java) ||
                Serializable::class.java.isAssignableFrom(PaytipperCompileArgs::class.java)
            ) {
                paytipperCompileArgs = bundle.get("paytipperCompileArgs") as PaytipperCompileArgs?
            } else {
                throw UnsupportedOperationException(
                    PaytipperCompileArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            if (paytipperCompileArgs == null) {
                throw IllegalArgumentException(
                    "Argument \"paytipperCompileArgs\" is marked as non-null but was passed a null value."
                )
            }

            if (!bundle.containsKey("payglobeRequest")) {
                throw IllegalArgumentException(
                    "Required argument \"payglobeRequest\" is missing and does not have an android:defaultValue"
                )
            }
            val payglobeRequest: PayglobeRequest?
            if (Parcelable::class.java.isAssignableFrom(PayglobeRequest::class.java) ||
                Serializable::class.java.isAssignableFrom(PayglobeRequest::class.java)
            ) {
                payglobeRequest = bundle.get("payglobeRequest") as PayglobeRequest?
            } else {
                throw UnsupportedOperationException(
                    PayglobeRequest::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key explicitly put with null, for instance by a caller building the Bundle by
            // hand, is rejected here.
            if (payglobeRequest == null) {
                throw IllegalArgumentException(
                    "Argument \"payglobeRequest\" is marked as non-null but was passed a null value."
                )
            }

            if (!bundle.containsKey("productType")) {
                throw IllegalArgumentException(
                    "Required argument \"productType\" is missing and does not have an android:defaultValue"
                )
            }
            val productType: RalbeTroProductType?
            if (Parcelable::class.java.isAssignableFrom(RalbeTroProductType::class.java) ||
                Serializable::class.java.isAssignableFrom(RalbeTroProductType::class.java)
            ) {
                productType = bundle.get("productType") as RalbeTroProductType?
            } else {
                throw UnsupportedOperationException(
                    RalbeTroProductType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // This is the last check, so an empty bundle never gets this far: it fails at the
            // first key, operationType.
            if (productType == null) {
                throw IllegalArgumentException(
                    "Argument \"productType\" is marked as non-null but was passed a null value."
                )
            }
            // After the null checks, the nullable locals are smart-cast to non-null and fit the
            // constructor's non-null parameters.
            return RalbeTroPaymentConfirmationFragmentArgs(
                operationType, paytipperCompileResult, paytipperCompileArgs, payglobeRequest, productType
            )
        }
    }
}
