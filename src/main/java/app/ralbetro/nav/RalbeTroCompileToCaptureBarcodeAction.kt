/*
 * Builds the navigation move to barcode capture, passing the product type and the operation type
 * as Bundle entries keyed "productType" and "operationType". Each value is stored as Parcelable
 * when its declared type implements it, otherwise as Serializable; any other type makes reading
 * arguments throw.
 */
package app.ralbetro.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.RalbeTroProductType
import it.telberio.mail.services.domain.model.OperationType
import java.io.Serializable

data class RalbeTroCompileToCaptureBarcodeAction(
    val productType: RalbeTroProductType,
    val operationType: OperationType
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_ralbeTroCompileFragment_to_captureBarcodeFragment

    /**
     * A new Bundle is made on each read. The branches depend only on the declared types, so every
     * call takes the same path.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(RalbeTroProductType::class.java)) {
                result.putParcelable("productType", this.productType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RalbeTroProductType::class.java)) {
                result.putSerializable("productType", this.productType as Serializable)
            } else {
                // Thrown on every read of arguments if RalbeTroProductType implements neither
                // interface, before operationType is written.
                throw UnsupportedOperationException(RalbeTroProductType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(OperationType::class.java)) {
                result.putParcelable("operationType", this.operationType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OperationType::class.java)) {
                result.putSerializable("operationType", this.operationType as Serializable)
            } else {
                throw UnsupportedOperationException(OperationType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
        "ActionRalbeTroCompileFragmentToCaptureBarcodeFragment(productType=$productType, operationType=$operationType)"
}
