/*
 * Describes the navigation to a thank-you page, carrying an operation id, a verification code and
 * an optional compile result. The arguments getter writes the id and code straight into a new
 * Bundle. It writes the result as Parcelable or Serializable depending on its declared class.
 * equals, hashCode and toString cover all three values.
 */
package app.ralbetro.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.PaytipperCompileResult
import java.io.Serializable

class PaytipperIFrameToThankYouAction(
    val operationId: Long,
    val verificationCode: String,
    val paytipperCompileResult: PaytipperCompileResult?
) : NavDirections {

    override val actionId = R.id.action_paytipperIFrameFragment_to_ralbeTroThankYouPageFragment

    override val arguments: Bundle
        @Suppress("CyclomaticComplexMethod", "NestedBlockDepth")
        get() {
            val result = Bundle()
            result.putLong("operationId", this.operationId)
            result.putString("verificationCode", this.verificationCode)
            if (Parcelable::class.java.isAssignableFrom(PaytipperCompileResult::class.java)) {
                // The nullable cast lets a null result be stored under its key instead of failing
                // the cast.
                result.putParcelable("paytipperCompileResult", this.paytipperCompileResult as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PaytipperCompileResult::class.java)) {
                result.putSerializable("paytipperCompileResult", this.paytipperCompileResult as Serializable?)
            } else {
                throw UnsupportedOperationException(PaytipperCompileResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    @Suppress("ReturnCount")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as PaytipperIFrameToThankYouAction

        if (operationId != other.operationId) return false
        if (verificationCode != other.verificationCode) return false
        if (paytipperCompileResult != other.paytipperCompileResult) return false

        return true
    }

    override fun hashCode(): Int {
        var result = operationId.hashCode()
        result = 31 * result + verificationCode.hashCode()
        // A null result adds 0, so equal actions without a result still hash alike. For
        // operationId 2, code hash 10 and a null result, the steps are 2, then 31*2+10=72, then
        // 31*72+0=2232.
        result = 31 * result + (paytipperCompileResult?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionPaytipperIFrameFragmentToRalbeTroThankYouPageFragment(operationId=$operationId, verificationCode=$verificationCode, paytipperCompileResult=$paytipperCompileResult)"
    }
}
