/*
 * Describes the navigation step from the Freccia compile screen to the summary screen, with four
 * required values. These are the operation type, the compile result, the compile arguments and the
 * product type. Reading arguments packs each value under its own key in that order. Any value
 * whose class is neither Parcelable nor Serializable stops the build with
 * UnsupportedOperationException. All four values decide equality and the hash.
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

class RalbeTroFrecciaCompileToSummaryAction(
    val operationType: OperationType,
    val paytipperCompileResult: PaytipperCompileResult,
    val paytipperCompileArgs: PaytipperCompileArgs,
    val productType: RalbeTroProductType
) : NavDirections {
    /**
     * A new Bundle is built on each read. Because the checks run in order, a failing operationType
     * type is reported before the later ones and no partial Bundle is returned.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OperationType::class.java)) {
            result.putParcelable("operationType", this.operationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OperationType::class.java)) {
            result.putSerializable("operationType", this.operationType as Serializable)
        } else {
            throw UnsupportedOperationException(
                OperationType::class.java.name
                    .plus(" must implement Parcelable or Serializable or must be an Enum.")
            )
        }
        // The compile result is required and is never left out. Its class picks putParcelable or
        // putSerializable, and the cast to the non-null interface assumes a value is present.
        if (Parcelable::class.java.isAssignableFrom(PaytipperCompileResult::class.java)) {
            result.putParcelable("paytipperCompileResult",
                this.paytipperCompileResult as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaytipperCompileResult::class.java)) {
            result.putSerializable("paytipperCompileResult",
                this.paytipperCompileResult as Serializable)
        } else {
            throw UnsupportedOperationException(
                PaytipperCompileResult::class.java.name
                    .plus(" must implement Parcelable or Serializable or must be an Enum.")
            )
        }
        // The compile arguments follow the same rule as the compile result, stored under
        // "paytipperCompileArgs".
        if (Parcelable::class.java.isAssignableFrom(PaytipperCompileArgs::class.java)) {
            result.putParcelable("paytipperCompileArgs", this.paytipperCompileArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaytipperCompileArgs::class.java)) {
            result.putSerializable("paytipperCompileArgs", this.paytipperCompileArgs as Serializable)
        } else {
            throw UnsupportedOperationException(
                PaytipperCompileArgs::class.java.name
                    .plus(" must implement Parcelable or Serializable or must be an Enum.")
            )
        }
        if (Parcelable::class.java.isAssignableFrom(RalbeTroProductType::class.java)) {
            result.putParcelable("productType", this.productType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RalbeTroProductType::class.java)) {
            result.putSerializable("productType", this.productType as Serializable)
        } else {
            throw UnsupportedOperationException(
                RalbeTroProductType::class.java.name
                    .plus(" must implement Parcelable or Serializable or must be an Enum.")
            )
        }
        return result
    }

    /**
     * The resource id of the summary route, fixed for every instance.
     */
    override val actionId: Int = R.id.action_ralbeTroFrecciaCompileFragment_to_ralbeTroSummaryFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RalbeTroFrecciaCompileToSummaryAction) return false

        // Fields are compared in declaration order and the first mismatch returns false, so all
        // four must match for equality.
        if (operationType != other.operationType) return false
        if (paytipperCompileResult != other.paytipperCompileResult) return false
        if (paytipperCompileArgs != other.paytipperCompileArgs) return false
        if (productType != other.productType) return false

        return true
    }

    /**
     * Each step multiplies by 31 and adds the next hash, so the result is 29791·o + 961·r + 31·a +
     * p with Int wrap-around on overflow. For example, hashes 1, 2, 3 and 4 give 29791 + 1922 + 93
     * + 4 = 31810.
     */
    override fun hashCode(): Int {
        var result = operationType.hashCode()
        result = 31 * result + paytipperCompileResult.hashCode()
        result = 31 * result + paytipperCompileArgs.hashCode()
        result = 31 * result + productType.hashCode()
        return result
    }

    override fun toString(): String =
        "ActionRalbeTroFrecciaCompileFragmentToRalbeTroSummaryFragment(operationType=$operationType, paytipperCompileResult=$paytipperCompileResult, paytipperCompileArgs=$paytipperCompileArgs, productType=$productType)"
}
