/*
 * Restores the PagoPA compile screen's arguments from a Bundle. productType is required and must
 * be non-null, while pagoPAQrCode is optional. fromBundle reads the optional code first, then the
 * required type, and then passes both to the constructor in declaration order.
 */
package app.ralbetro.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import it.telberio.mail.services.domain.model.RalbeTroProductType
import it.telberio.mail.services.model.PagoPAQrCode
import java.io.Serializable

data class RalbeTroPagoPACompileArgs(
    val productType: RalbeTroProductType,
    val pagoPAQrCode: PagoPAQrCode?
) : NavArgs {
    override fun toString(): String =
        "RalbeTroPagoPACompileFragmentArgs(productType=$productType, pagoPAQrCode=$pagoPAQrCode)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RalbeTroPagoPACompileArgs {
            val __pagoPAQrCode : PagoPAQrCode?
            if (bundle.apply { classLoader = RalbeTroPagoPACompileArgs::class.java.classLoader }.containsKey("pagoPAQrCode")) {
                if (Parcelable::class.java.isAssignableFrom(PagoPAQrCode::class.java) ||
                        Serializable::class.java.isAssignableFrom(PagoPAQrCode::class.java)) {
                    // When the key is present, its value is taken as is, null included, because no
                    // null check follows this cast, unlike for productType.
                    __pagoPAQrCode = bundle.get("pagoPAQrCode") as PagoPAQrCode?
                } else {
                    throw UnsupportedOperationException(PagoPAQrCode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is not an error here, so a Bundle that holds only productType is
                // accepted, with the QR code left null.
                __pagoPAQrCode = null
            }
            val __productType : RalbeTroProductType?
            if (bundle.containsKey("productType")) {
                if (Parcelable::class.java.isAssignableFrom(RalbeTroProductType::class.java) ||
                        Serializable::class.java.isAssignableFrom(RalbeTroProductType::class.java)) {
                    __productType = bundle.get("productType") as RalbeTroProductType?
                } else {
                    throw UnsupportedOperationException(RalbeTroProductType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // productType, by contrast, must not be null, because its field is declared
                // non-null.
                if (__productType == null) {
                    throw IllegalArgumentException("Argument \"productType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productType\" is missing and does not have an android:defaultValue")
            }
            // The order is swapped from the read order to match the constructor: productType comes
            // first, then pagoPAQrCode.
            return RalbeTroPagoPACompileArgs(__productType, __pagoPAQrCode)
        }
    }
}
