/*
 * Describes a navigation action toward a summary destination, carrying an operation type, a
 * compile result, the compile arguments and a product type. Reading arguments builds a new Bundle
 * by running the same three-way check for each value in declaration order: Parcelable if the
 * declared class implements it, otherwise Serializable, otherwise an
 * UnsupportedOperationException. Because the checks run in sequence, a failure on a later value
 * discards the partly filled Bundle. equals, hashCode and toString all walk the four values in
 * that same order.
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

class RalbeTroPagoPAToSummaryAction(
    val operationType: OperationType,
    val paytipperCompileResult: PaytipperCompileResult,
    val paytipperCompileArgs: PaytipperCompileArgs,
    val productType: RalbeTroProductType
) : NavDirections {

    override val actionId = R.id.action_ralbeTroPagoPACompileFragment_to_ralbeTroSummaryFragment

    /**
     * The Bundle is not cached: every read allocates and fills a fresh one, so changes a caller
     * makes to it don't affect later reads.
     */
    override val arguments: Bundle
        @Suppress("CyclomaticComplexMethod", "NestedBlockDepth")
        get() {
            val result = Bundle()
            // These key strings are the names a receiver must use to read each value back from the
            // Bundle.
            if (Parcelable::class.java.isAssignableFrom(OperationType::class.java)) {
                result.putParcelable("operationType", this.operationType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OperationType::class.java)) {
                result.putSerializable("operationType", this.operationType as Serializable)
            } else {
                throw UnsupportedOperationException(OperationType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(PaytipperCompileResult::class.java)) {
                result.putParcelable("paytipperCompileResult", this.paytipperCompileResult as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PaytipperCompileResult::class.java)) {
                result.putSerializable("paytipperCompileResult", this.paytipperCompileResult as Serializable)
            } else {
                throw UnsupportedOperationException(PaytipperCompileResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Compile args go through the same check; an args class that is neither Parcelable nor
            // Serializable would throw here after two values were already written.
            if (Parcelable::class.java.isAssignableFrom(PaytipperCompileArgs::class.java)) {
                result.putParcelable("paytipperCompileArgs", this.paytipperCompileArgs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PaytipperCompileArgs::class.java)) {
                result.putSerializable("paytipperCompileArgs", this.paytipperCompileArgs as Serializable)
            } else {
                throw UnsupportedOperationException(PaytipperCompileArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(RalbeTroProductType::class.java)) {
                result.putParcelable("productType", this.productType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RalbeTroProductType::class.java)) {
                result.putSerializable("productType", this.productType as Serializable)
            } else {
                throw UnsupportedOperationException(RalbeTroProductType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    @Suppress("ReturnCount")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another instance of exactly this class can be equal; a null or a different type
        // returns false before the cast.
        if (other == null || javaClass != other.javaClass) return false

        other as RalbeTroPagoPAToSummaryAction

        // Fields are compared one by one, and the first mismatch returns false without checking
        // the rest.
        if (operationType != other.operationType) return false
        if (paytipperCompileResult != other.paytipperCompileResult) return false
        if (paytipperCompileArgs != other.paytipperCompileArgs) return false
        if (productType != other.productType) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the four hashes in field order with a multiplier of 31. If each hash were 1, the
        // steps give 1, 32, 993, 30784, and larger values wrap on Int overflow.
        var result = operationType.hashCode()
        result = 31 * result + paytipperCompileResult.hashCode()
        result = 31 * result + paytipperCompileArgs.hashCode()
        result = 31 * result + productType.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionRalbeTroPagoPACompileFragmentToRalbeTroSummaryFragment(operationType=$operationType, paytipperCompileResult=$paytipperCompileResult, paytipperCompileArgs=$paytipperCompileArgs, productType=$productType)"
    }
}
