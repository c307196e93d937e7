/*
 * Describes a navigation action toward a barcode capture destination, carrying a product type and
 * an operation type. Each read of arguments yields a new Bundle holding both values under fixed
 * keys, as Parcelable or Serializable depending on their declared classes. The getter throws if
 * either class is neither. equals and hashCode use the same two values in the same order.
 */
package app.ralbetro.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.RalbeTroProductType
import it.telberio.mail.services.domain.model.OperationType
import java.io.Serializable

class RalbeTroPagoPAToCaptureBarcodeAction(
    val productType: RalbeTroProductType,
    val operationType: OperationType
) : NavDirections {

    override val actionId: Int = R.id.action_ralbeTroPagoPACompileFragment_to_captureBarcodeFragment

    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Product type is written first, so if its class were unsupported the exception is
            // thrown before operation type is examined.
            if (Parcelable::class.java.isAssignableFrom(RalbeTroProductType::class.java)) {
                result.putParcelable("productType", this.productType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RalbeTroProductType::class.java)) {
                result.putSerializable("productType", this.productType as Serializable)
            } else {
                throw UnsupportedOperationException(RalbeTroProductType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(OperationType::class.java)) {
                result.putParcelable("operationType", this.operationType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OperationType::class.java)) {
                result.putSerializable("operationType", this.operationType as Serializable)
            } else {
                // Since every enum takes the Serializable branch, this is reached only by a class
                // implementing neither interface.
                throw UnsupportedOperationException(OperationType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    @Suppress("ReturnCount")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as RalbeTroPagoPAToCaptureBarcodeAction

        if (productType != other.productType) return false
        if (operationType != other.operationType) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is 31 * productType hash + operationType hash, wrapping silently on Int
        // overflow. It uses the same fields that equals compares.
        var result = productType.hashCode()
        result = 31 * result + operationType.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionRalbeTroPagoPACompileFragmentToCaptureBarcodeFragment(productType=$productType, operationType=$operationType)"
    }
}
