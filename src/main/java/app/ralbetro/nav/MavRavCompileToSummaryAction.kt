/*
 * Builds the navigation Bundle for the step from the MavRav compile screen to the summary screen,
 * and names that step by its resource id. A navigation controller reads actionId to find the
 * destination and arguments to get the data. The getter makes a new Bundle from the four
 * data-class fields on every read, and those fields are the only state. Each value goes in as
 * Parcelable if its declared type implements Parcelable, otherwise as Serializable, otherwise the
 * read throws.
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
import java.io.Serializable

/**
 * Navigation action from the MavRav compile screen to the summary screen. It carries the same
 * values as RalbeTroSummaryToConfirmationAction except payglobeRequest.
 */
data class MavRavCompileToSummaryAction(
    val operationType: OperationType,
    val paytipperCompileResult: PaytipperCompileResult,
    val paytipperCompileArgs: PaytipperCompileArgs,
    val productType: RalbeTroProductType
): NavDirections {
    /**
     * The id is the same for every instance, so the field values never change which destination is
     * reached.
     */
    override val actionId: Int = R.id.action_ralbeTroMavRavCompileFragment_to_ralbeTroSummaryFragment

    /**
     * The suppression is needed because four if/else-if/else chains push this getter past the
     * static-analysis complexity limit.
     */
    @Suppress("CyclomaticComplexMethod")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The test checks the declared class, not the runtime value, so a given OperationType
            // takes the same branch on every read. If a type implements both interfaces,
            // Parcelable wins. An enum takes the Serializable branch, because java.lang.Enum
            // implements Serializable.
            if (Parcelable::class.java.isAssignableFrom(OperationType::class.java)) {
                result.putParcelable("operationType", this.operationType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OperationType::class.java)) {
                result.putSerializable("operationType", this.operationType as Serializable)
            } else {
                // This is thrown from the getter, so a model type that fits neither branch fails
                // when navigation reads arguments, not when the action is constructed.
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
            if (Parcelable::class.java.isAssignableFrom(RalbeTroProductType::class.java)) {
                result.putParcelable("productType", this.productType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RalbeTroProductType::class.java)) {
                result.putSerializable("productType", this.productType as Serializable)
            } else {
                throw UnsupportedOperationException(RalbeTroProductType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Each read returns a new Bundle, so a caller that edits it does not change the next
            // navigation made with this action.
            return result
        }

    /**
     * This replaces the data-class default, so logs show the label
     * ActionRalbeTroMavRavCompileFragmentToRalbeTroSummaryFragment instead of the class name.
     */
    override fun toString(): String =
        "ActionRalbeTroMavRavCompileFragmentToRalbeTroSummaryFragment(operationType=$operationType" +
                ", paytipperCompileResult=$paytipperCompileResult, paytipperCompileArgs=$paytipperCompileArgs" +
                ", productType=$productType)"
}
