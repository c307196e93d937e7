/*
 * Rebuilds the thank-you screen's arguments from a Bundle: a required operationId, a required
 * non-null verificationCode, and a paytipperCompileResult whose key is required but whose value
 * may be null. fromBundle checks them in that order and throws IllegalArgumentException at the
 * first one that fails.
 */
package app.ralbetro.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import it.telberio.mail.services.domain.model.PaytipperCompileResult
import java.io.Serializable

data class RalbeTroThankYouPageArgs(
    val operationId: Long,
    val verificationCode: String,
    val paytipperCompileResult: PaytipperCompileResult?
) : NavArgs {
    override fun toString(): String =
        "RalbeTroThankYouPageFragmentArgs(operationId=$operationId, verificationCode=$verificationCode" +
                ", paytipperCompileResult=$paytipperCompileResult)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RalbeTroThankYouPageArgs {
            val __operationId : Long
            // operationId is a primitive long, so it cannot be null-checked. Bundle.getLong
            // returns 0 when the key holds a value of another type, and that 0 would pass through
            // as the operationId.
            if (bundle.apply { classLoader = RalbeTroThankYouPageArgs::class.java.classLoader }.containsKey("operationId")) {
                __operationId = bundle.getLong("operationId")
            } else {
                throw IllegalArgumentException("Required argument \"operationId\" is missing and does not have an android:defaultValue")
            }
            val __verificationCode : String?
            if (bundle.containsKey("verificationCode")) {
                // getString returns null both for a stored null and for a value that is not a
                // String, and the check below rejects either case.
                __verificationCode = bundle.getString("verificationCode")
                if (__verificationCode == null) {
                    throw IllegalArgumentException("Argument \"verificationCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"verificationCode\" is missing and does not have an android:defaultValue")
            }
            val __paytipperCompileResult : PaytipperCompileResult?
            if (bundle.containsKey("paytipperCompileResult")) {
                if (Parcelable::class.java.isAssignableFrom(PaytipperCompileResult::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaytipperCompileResult::class.java)) {
                    __paytipperCompileResult = bundle.get("paytipperCompileResult") as PaytipperCompileResult?
                } else {
                    throw UnsupportedOperationException(PaytipperCompileResult::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paytipperCompileResult\" is missing and does not have an android:defaultValue")
            }
            // operationId comes back as stored, or 0 on a type mismatch. verificationCode has been
            // smart-cast to non-null by the check above.
            return RalbeTroThankYouPageArgs(__operationId, __verificationCode, __paytipperCompileResult)
        }
    }
}
