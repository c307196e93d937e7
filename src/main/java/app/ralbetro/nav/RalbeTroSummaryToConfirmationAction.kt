/*
 * Carries five values from the summary screen to the payment confirmation screen and turns them
 * into a navigation Bundle on demand. A navigation controller reads actionId for the destination
 * and arguments for the data. The getter builds a new Bundle from the data-class fields each time,
 * and those fields are the only state. Each value is stored as Parcelable if its declared type
 * implements Parcelable, else as Serializable, else the read throws. Compared with
 * MavRavCompileToSummaryAction, it adds payglobeRequest as the fourth key.
 */
package app.ralbetro.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.RalbeTroProductType
import it.telberio.mail.services.domain.model.OperationType
import it.telberio.mail.services.domain.model.PaytipperCompileArgs
import it.telberio.mail.services.domain.model.PaytipperCompileResult
import it.telberio.mail.services.model.PayglobeRequest
import java.io.Serializable

data class RalbeTroSummaryToConfirmationAction(
    val operationType: OperationType,
    val paytipperCompileResult: PaytipperCompileResult,
    val paytipperCompileArgs: PaytipperCompileArgs,
    val payglobeRequest: PayglobeRequest,
    val productType: RalbeTroProductType
): NavDirections {
    /**
     * Every instance has the same id, so the field values never change which destination is
     * reached.
     */
    override val actionId: Int = R.id.action_ralbeTroSummaryFragment_to_ralbeTroPaymentConfirmationFragment

    /**
     * The suppression is needed because five type-test chains exceed the static-analysis
     * complexity limit. It covers only this getter.
     */
    @Suppress("CyclomaticComplexMethod")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The test checks the declared class, so the chosen branch is the same on every call
            // for a given OperationType. If a type implements both interfaces, Parcelable takes
            // precedence. Enums fall into the Serializable branch because java.lang.Enum
            // implements Serializable.
            if (Parcelable::class.java.isAssignableFrom(OperationType::class.java)) {
                result.putParcelable("operationType", this.operationType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OperationType::class.java)) {
                result.putSerializable("operationType", this.operationType as Serializable)
            } else {
                // This is thrown from the getter, so a type that fits neither branch fails when
                // navigation reads arguments, not when the action is built.
                throw UnsupportedOperationException(OperationType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(PaytipperCompileResult::class.java)) {
                result.putParcelable("paytipperCompileResult", this.paytipperCompileResult as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PaytipperCompileResult::class.java)) {
                result.putSerializable("paytipperCompileResult", this.paytipperCompileResult as Serializable)
            } else {
                throw UnsupportedOperationException(PaytipperCompileResult::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(PaytipperCompileArgs::class.java)) {
                result.putParcelable("paytipperCompileArgs", this.paytipperCompileArgs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PaytipperCompileArgs::class.java)) {
                result.putSerializable("paytipperCompileArgs", this.paytipperCompileArgs as Serializable)
            } else {
                throw UnsupportedOperationException(PaytipperCompileArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Only this action writes payglobeRequest; without the key,
            // PaytipperIFrameArgs.fromBundle rejects the Bundle as missing a required argument.
            if (Parcelable::class.java.isAssignableFrom(PayglobeRequest::class.java)) {
                result.putParcelable("payglobeRequest", this.payglobeRequest as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PayglobeRequest::class.java)) {
                result.putSerializable("payglobeRequest", this.payglobeRequest as Serializable)
            } else {
                throw UnsupportedOperationException(PayglobeRequest::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // productType is written last. If any earlier type throws, the partly filled Bundle is
            // dropped and nothing is returned.
            if (Parcelable::class.java.isAssignableFrom(RalbeTroProductType::class.java)) {
                result.putParcelable("productType", this.productType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RalbeTroProductType::class.java)) {
                result.putSerializable("productType", this.productType as Serializable)
            } else {
                throw UnsupportedOperationException(RalbeTroProductType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Each read gives a new Bundle, so a caller that edits it cannot change the next
            // navigation made with this action.
            return result
        }

    /**
     * The string is printed under the label
     * ActionRalbeTroSummaryFragmentToRalbeTroPaymentConfirmationFragment instead of the class
     * name. equals and hashCode remain the data-class versions, computed over all five fields.
     */
    override fun toString(): String =
        "ActionRalbeTroSummaryFragmentToRalbeTroPaymentConfirmationFragment(operationType=$operationType" +
                ", paytipperCompileResult=$paytipperCompileResult, paytipperCompileArgs=$paytipperCompileArgs" +
                ", payglobeRequest=$payglobeRequest, productType=$productType)"
}
