/*
 * Navigation action from the barcode capture screen to the bulletin compile screen, carrying the
 * product type and a scanned QR code that may be null. The arguments getter builds a new Bundle on
 * each read and chooses Parcelable or Serializable storage for each declared class. Unlike the
 * product type, a QR code class that implements neither interface does not throw: the key is just
 * left out.
 */
package app.ralbetro.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.RalbeTroProductType
import it.telberio.mail.services.model.BulletinQrCode
import java.io.Serializable

data class CaptureBarcodeToBulletinCompileAction(val productType: RalbeTroProductType, val bulletinQrCode: BulletinQrCode?) : NavDirections {
    override val actionId: Int = R.id.action_captureBarcodeFragment_to_ralbeTroBulletinCompileFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(BulletinQrCode::class.java)) {
                // The nullable cast lets a null QR code be stored, so the key is present with a
                // null value and not absent.
                result.putParcelable("bulletinQrCode", bulletinQrCode as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BulletinQrCode::class.java)) {
                result.putSerializable("bulletinQrCode", bulletinQrCode as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(RalbeTroProductType::class.java)) {
                result.putParcelable("productType", productType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RalbeTroProductType::class.java)) {
                result.putSerializable("productType", productType as Serializable)
            } else {
                throw java.lang.UnsupportedOperationException(
                    RalbeTroProductType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Overrides the data-class toString, so logs print the action name given here in place of this
     * class's own name.
     */
    override fun toString(): String =
        "ActionCaptureBarcodeFragmentToRalbeTroBulletinCompileFragment(productType=$productType, bulletinQrCode=$bulletinQrCode)"
}
