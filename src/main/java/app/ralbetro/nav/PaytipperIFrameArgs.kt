/*
 * Rebuilds five values from a Bundle for a destination screen, and throws unless every required
 * key is present with a non-null value. fromBundle is the only entry point. It sets the bundle's
 * class loader, then reads the keys one after another and stops at the first problem. Each read
 * uses the same declared-type test that the Bundle writers use, so a model type that is neither
 * Parcelable nor Serializable fails on the writing side and on this reading side.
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

/**
 * Every field is non-null, so a Bundle that cannot supply all five values is rejected in
 * fromBundle rather than producing a partial instance.
 */
data class PaytipperIFrameArgs(
    val operationType: OperationType,
    val paytipperCompileResult: PaytipperCompileResult,
    val paytipperCompileArgs: PaytipperCompileArgs,
    val payglobeRequest: PayglobeRequest,
    val productType: RalbeTroProductType
) : NavArgs {
    /**
     * The string uses the label PaytipperIFrameFragmentArgs in place of the class name, and shows
     * each field through its own toString.
     */
    override fun toString(): String =
        "PaytipperIFrameFragmentArgs(operationType=$operationType, paytipperCompileResult=$paytipperCompileResult" +
                ", paytipperCompileArgs=$paytipperCompileArgs, payglobeRequest=$payglobeRequest" +
                ", productType=$productType)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaytipperIFrameArgs {
            // The double-underscore locals are nullable so the null checks can run on them. Once a
            // check has passed, Kotlin smart-casts the local to non-null, which is what lets the
            // final constructor call accept it.
            val __operationType : OperationType?
            if (bundle.apply { classLoader = PaytipperIFrameArgs::class.java.classLoader }.containsKey("operationType")) {
                // The writers choose one interface, but this reader accepts either in a single
                // test, because Bundle.get returns whatever form was stored. If the key holds a
                // value of another type, the cast fails with ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(OperationType::class.java) ||
                        Serializable::class.java.isAssignableFrom(OperationType::class.java)) {
                    __operationType = bundle.get("operationType") as OperationType?
                } else {
                    throw UnsupportedOperationException(OperationType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null gets its own error, separate from a
                // missing key, so the two messages tell "passed as null" apart from "never
                // passed".
                if (__operationType == null) {
                    throw IllegalArgumentException("Argument \"operationType\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Because this throws before the later keys are read, only the first missing
                // argument is reported even when several are absent.
                throw IllegalArgumentException("Required argument \"operationType\" is missing and does not have an android:defaultValue")
            }
            // The five keys read here are the same ones RalbeTroSummaryToConfirmationAction
            // writes. A key renamed on only one side is reported as missing.
            val __paytipperCompileResult : PaytipperCompileResult?
            if (bundle.containsKey("paytipperCompileResult")) {
                if (Parcelable::class.java.isAssignableFrom(PaytipperCompileResult::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaytipperCompileResult::class.java)) {
                    __paytipperCompileResult = bundle.get("paytipperCompileResult") as PaytipperCompileResult?
                } else {
                    throw UnsupportedOperationException(PaytipperCompileResult::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__paytipperCompileResult == null) {
                    throw IllegalArgumentException("Argument \"paytipperCompileResult\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paytipperCompileResult\" is missing and does not have an android:defaultValue")
            }
            val __paytipperCompileArgs : PaytipperCompileArgs?
            if (bundle.containsKey("paytipperCompileArgs")) {
                if (Parcelable::class.java.isAssignableFrom(PaytipperCompileArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaytipperCompileArgs::class.java)) {
                    __paytipperCompileArgs = bundle.get("paytipperCompileArgs") as PaytipperCompileArgs?
                } else {
                    throw UnsupportedOperationException(PaytipperCompileArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__paytipperCompileArgs == null) {
                    throw IllegalArgumentException("Argument \"paytipperCompileArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paytipperCompileArgs\" is missing and does not have an android:defaultValue")
            }
            // MavRavCompileToSummaryAction does not write payglobeRequest, so a Bundle built by
            // that action stops here with the missing-argument error.
            val __payglobeRequest : PayglobeRequest?
            if (bundle.containsKey("payglobeRequest")) {
                if (Parcelable::class.java.isAssignableFrom(PayglobeRequest::class.java) ||
                        Serializable::class.java.isAssignableFrom(PayglobeRequest::class.java)) {
                    __payglobeRequest = bundle.get("payglobeRequest") as PayglobeRequest?
                } else {
                    throw UnsupportedOperationException(PayglobeRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__payglobeRequest == null) {
                    throw IllegalArgumentException("Argument \"payglobeRequest\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"payglobeRequest\" is missing and does not have an android:defaultValue")
            }
            // productType is read last, so a Bundle that lacks only productType still passes every
            // earlier check before it fails.
            val __productType : RalbeTroProductType?
            if (bundle.containsKey("productType")) {
                if (Parcelable::class.java.isAssignableFrom(RalbeTroProductType::class.java) ||
                        Serializable::class.java.isAssignableFrom(RalbeTroProductType::class.java)) {
                    __productType = bundle.get("productType") as RalbeTroProductType?
                } else {
                    throw UnsupportedOperationException(RalbeTroProductType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__productType == null) {
                    throw IllegalArgumentException("Argument \"productType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productType\" is missing and does not have an android:defaultValue")
            }
            // By this point all five locals are smart-cast to non-null, and they are passed in the
            // constructor's declaration order.
            return PaytipperIFrameArgs(__operationType, __paytipperCompileResult, __paytipperCompileArgs,
                __payglobeRequest, __productType)
        }
    }
}
