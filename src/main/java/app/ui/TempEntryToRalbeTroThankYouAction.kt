/*
 * Packs an operation id, a verification code and an optional PaytipperCompileResult into the
 * Bundle for the thank-you step. Each read of arguments builds a new Bundle. The Long and the
 * String go in directly, and the result object goes in as Parcelable or Serializable according to
 * the interfaces its class implements.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.PaytipperCompileResult
import java.io.Serializable

/**
 * Arguments left out fall back to the fixed defaults below, so an instance built with no values
 * still sends a non-null id and code.
 */
data class TempEntryToRalbeTroThankYouAction(
    val operationId: Long = 17172306L,
    val verificationCode: String = "9NFLUZRLG",
    val paytipperCompileResult: PaytipperCompileResult? = null
) : NavDirections {
    override val actionId = R.id.action_tempEntryPointFragment_to_ralbeTroThankYouPageFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putLong("operationId", this.operationId)
            result.putString("verificationCode", this.verificationCode)
            if (Parcelable::class.java.isAssignableFrom(PaytipperCompileResult::class.java)) {
                result.putParcelable(
                    "paytipperCompileResult",
                    this.paytipperCompileResult as Parcelable?
                )
            } else {
                // This check runs against the class on each read, so a null paytipperCompileResult
                // does not avoid the exception.
                if (!Serializable::class.java.isAssignableFrom(PaytipperCompileResult::class.java)) {
                    throw UnsupportedOperationException(
                        PaytipperCompileResult::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putSerializable(
                    "paytipperCompileResult",
                    this.paytipperCompileResult as Serializable?
                )
            }
            return result
        }

    override fun toString(): String =
        "ActionTempEntryPointFragmentToRalbeTroThankYouPageFragment(operationId=$operationId, verificationCode=$verificationCode, paytipperCompileResult=$paytipperCompileResult)"
}
