/*
 * Carries a product type and an optional PagoPA QR code from the barcode capture screen to the
 * PagoPA compile screen, packing them into a Bundle for navigation. A null QR code is stored as a
 * null entry, and equals and hashCode treat a null code as a value of its own.
 */
package app.ralbetro.nav

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.RalbeTroProductType
import it.telberio.mail.services.model.PagoPAQrCode
import java.io.Serializable

public class CaptureBarcodeToPagoPaCompileAction(
  public val productType: RalbeTroProductType,
  public val pagoPaQrCode: PagoPAQrCode?
) : NavDirections {
  public override val actionId: Int =
      R.id.action_captureBarcodeFragment_to_ralbeTroPagoPACompileFragment

  public override val arguments: Bundle
    @SuppressLint("BanParcelableUsage")
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      // The QR code is written under the key pagoPAQrCode. If its type is neither Parcelable nor
      // Serializable, nothing is written and no exception is thrown, unlike productType below.
      if (Parcelable::class.java.isAssignableFrom(PagoPAQrCode::class.java)) {
        result.putParcelable("pagoPAQrCode", this.pagoPaQrCode as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(PagoPAQrCode::class.java)) {
        result.putSerializable("pagoPAQrCode", this.pagoPaQrCode as Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(RalbeTroProductType::class.java)) {
        result.putParcelable("productType", this.productType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RalbeTroProductType::class.java)) {
        result.putSerializable("productType", this.productType as Serializable)
      } else {
        throw UnsupportedOperationException(RalbeTroProductType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun hashCode(): Int {
    var result = productType.hashCode()
    // A null QR code adds 0; for example, a product hash of 5 with no code gives 5 * 31 + 0 = 155.
    result = 31 * result + (pagoPaQrCode?.hashCode() ?: 0)
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as CaptureBarcodeToPagoPaCompileAction

    if (productType != other.productType) return false
    if (pagoPaQrCode != other.pagoPaQrCode) return false

    return true
  }

  public override fun toString(): String =
      "ActionCaptureBarcodeFragmentToRalbeTroPagoPACompileFragment(productType=$productType, pagoPAQrCode=$pagoPaQrCode)"
}
