/*
 * Builds the navigation move from the profile destination to PagoPA compile, writing
 * "pagoPAQrCode" and "productType" into a Bundle. The public constructor takes only the product
 * type, so pagoPAQrCode is always null.
 */
package app.ralbetro.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.RalbeTroProductType
import it.telberio.mail.services.model.PagoPAQrCode
import java.io.Serializable

/**
 * Keeping the null QR code as a property makes it part of equals, hashCode and toString.
 */
data class RalbeTroProfileToPagoPACompileAction private constructor(
    val productType: RalbeTroProductType,
    val pagoPAQrCode: PagoPAQrCode?
) : NavDirections {

    // This action never passes a QR code.
    constructor(productType: RalbeTroProductType) : this(productType, null)

    override val actionId: Int
        get() = R.id.action_ralbeTroProfileFragment_to_ralbeTroPagoPACompileFragment

    /**
     * The QR entry is optional: it is written with a null value when PagoPAQrCode is Parcelable or
     * Serializable, and left out without error otherwise. productType is required and throws in
     * the same situation.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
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
                throw UnsupportedOperationException(RalbeTroProductType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
        "ActionRalbeTroProfileFragmentToRalbeTroPagoPACompileFragment(productType=$productType, pagoPAQrCode=$pagoPAQrCode)"
}
