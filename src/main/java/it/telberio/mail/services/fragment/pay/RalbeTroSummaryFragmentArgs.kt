/*
 * Rebuilds the summary screen's four navigation arguments from a Bundle and holds them as an
 * immutable value. fromBundle reads operationType, paytipperCompileResult, paytipperCompileArgs
 * and productType in that order. Each read either yields a non-null value of the declared type or
 * throws, so a returned instance never has a missing field. A missing key or a null value gives
 * IllegalArgumentException, and a declared type that is neither Parcelable nor Serializable gives
 * UnsupportedOperationException.
 */
package it.telberio.mail.services.fragment.pay

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import it.telberio.mail.services.domain.model.RalbeTroProductType
import it.telberio.mail.services.domain.model.OperationType
import it.telberio.mail.services.domain.model.PaytipperCompileArgs
import it.telberio.mail.services.domain.model.PaytipperCompileResult
import java.io.Serializable

/**
 * Implements NavArgs so the Navigation library's navArgs() delegate can build it by calling the
 * static fromBundle on the fragment's arguments.
 */
data class RalbeTroSummaryFragmentArgs(
    val operationType: OperationType,
    val paytipperCompileResult: PaytipperCompileResult,
    val paytipperCompileArgs: PaytipperCompileArgs,
    val productType: RalbeTroProductType
) : NavArgs {
    companion object {
        /**
         * Lets Java callers write RalbeTroSummaryFragmentArgs.fromBundle(bundle) without going
         * through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = RalbeTroSummaryFragmentArgs(
            if (!bundle.apply { classLoader = RalbeTroSummaryFragmentArgs::class.java.classLoader }.containsKey("operationType")
            ) {
                throw IllegalArgumentException("Required argument \"operationType\" is missing and does not have an android:defaultValue")
            }
            else {
                // The check looks at the declared class, not the stored value, so it takes the
                // same branch on every call. Kotlin enum classes pass it because java.lang.Enum is
                // Serializable.
                if (Parcelable::class.java.isAssignableFrom(OperationType::class.java) ||
                    Serializable::class.java.isAssignableFrom(OperationType::class.java)
                ) {
                    // A key stored with a null value fails here, and a value of another type
                    // throws ClassCastException from the cast. For example, a bundle holding every
                    // key but productType reads the first three values and then throws
                    // IllegalArgumentException naming productType.
                    bundle["operationType"] as OperationType?
                        ?: throw IllegalArgumentException("Argument \"operationType\" is marked as non-null but was passed a null value.")
                }
                else {
                    throw UnsupportedOperationException(OperationType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            },
            if (!bundle.containsKey("paytipperCompileResult")) {
                throw IllegalArgumentException("Required argument \"paytipperCompileResult\" is missing and does not have an android:defaultValue")
            }
            else {
                if (Parcelable::class.java.isAssignableFrom(PaytipperCompileResult::class.java) ||
                    Serializable::class.java.isAssignableFrom(PaytipperCompileResult::class.java)
                ) {
                    bundle["paytipperCompileResult"] as PaytipperCompileResult?
                        ?: throw IllegalArgumentException("Argument \"paytipperCompileResult\" is marked as non-null but was passed a null value.")
                }
                else {
                    throw UnsupportedOperationException(PaytipperCompileResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            },
            if (!bundle.containsKey("paytipperCompileArgs")) {
                throw IllegalArgumentException("Required argument \"paytipperCompileArgs\" is missing and does not have an android:defaultValue")
            }
            else {
                if (Parcelable::class.java.isAssignableFrom(PaytipperCompileArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(PaytipperCompileArgs::class.java)
                ) {
                    bundle["paytipperCompileArgs"] as PaytipperCompileArgs?
                        ?: throw IllegalArgumentException("Argument \"paytipperCompileArgs\" is marked as non-null but was passed a null value.")
                }
                else {
                    throw UnsupportedOperationException(PaytipperCompileArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            },
            if (!bundle.containsKey("productType")) {
                throw IllegalArgumentException("Required argument \"productType\" is missing and does not have an android:defaultValue")
            }
            else {
                if (Parcelable::class.java.isAssignableFrom(RalbeTroProductType::class.java) ||
                    Serializable::class.java.isAssignableFrom(RalbeTroProductType::class.java)
                ) {
                    bundle["productType"] as RalbeTroProductType?
                        ?: throw IllegalArgumentException("Argument \"productType\" is marked as non-null but was passed a null value.")
                }
                else {
                    throw UnsupportedOperationException(RalbeTroProductType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            },
        )
    }
}
