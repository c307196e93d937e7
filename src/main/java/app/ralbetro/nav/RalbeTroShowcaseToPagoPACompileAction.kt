/*
 * Describes the navigation step from the Showcase screen to the PagoPA compile screen. The product
 * type comes from the constructor, while the QR code is a mutable property set after construction.
 * When the arguments getter runs, it writes "pagoPAQrCode" and then "productType" into one Bundle.
 * Both values take part in equals and hashCode.
 */
package app.ralbetro.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.RalbeTroProductType
import it.telberio.mail.services.model.PagoPAQrCode
import java.io.Serializable

class RalbeTroShowcaseToPagoPACompileAction(
    val productType: RalbeTroProductType
) : NavDirections {
    /**
     * Set this before navigating, since arguments reads it at that moment. Changing it also
     * changes equals and hashCode, so an instance held in a hash-based collection must not be
     * changed.
     */
    var pagoPAQrCode: PagoPAQrCode? = null

    override val arguments: Bundle get() {
        val result = Bundle()
        // The QR code may be null. If its class is neither Parcelable nor Serializable, the key is
        // skipped without an error.
        if (Parcelable::class.java.isAssignableFrom(PagoPAQrCode::class.java)) {
            result.putParcelable("pagoPAQrCode", this.pagoPAQrCode as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PagoPAQrCode::class.java)) {
            result.putSerializable("pagoPAQrCode", this.pagoPAQrCode as Serializable?)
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

    override val actionId: Int = R.id.action_ralbeTroShowcaseFragment_to_ralbeTroPagoPACompileFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RalbeTroShowcaseToPagoPACompileAction) return false

        if (productType != other.productType) return false
        if (pagoPAQrCode != other.pagoPAQrCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = productType.hashCode()
        // A null QR code adds 0. For example, a product hash of 7 with no code gives 217.
        result = 31 * result + pagoPAQrCode.hashCode()
        return result
    }

    override fun toString(): String =
        "ActionRalbeTroShowcaseFragmentToRalbeTroPagoPACompileFragment(productType=$productType, pagoPAQrCode=$pagoPAQrCode)"
}
