/*
 * Builds the navigation move from the error page to bulletin compile, writing "productType" and a
 * "bulletinQrCode" entry. Callers can use only the one-argument constructor, so bulletinQrCode is
 * always null, and the QR entry holds null whenever it is written.
 */
package app.ralbetro.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.RalbeTroProductType
import it.telberio.mail.services.model.BulletinQrCode
import java.io.Serializable

/**
 * The private primary constructor keeps both properties for equality and toString, so two
 * instances with the same product type are equal.
 */
data class RalbeTroErrorPageToBulletinCompileAction private constructor(
    val productType: RalbeTroProductType,
    val bulletinQrCode: BulletinQrCode?
) : NavDirections {

    // This action never passes a QR code.
    constructor(productType: RalbeTroProductType) : this(productType, null)

    /**
     * Differs from RalbeTroProfileToBulletinCompileAction only in actionId; the arguments are the
     * same.
     */
    override val actionId: Int
        get() = R.id.action_ralbeTroErrorPageFragment_to_ralbeTroBulletinCompileFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Unlike productType, a QR code type that is neither Parcelable nor Serializable is
            // not an error; the key is simply left out of the Bundle.
            if (Parcelable::class.java.isAssignableFrom(BulletinQrCode::class.java)) {
                // The nullable cast lets the null value through, and the key is still present in
                // the Bundle.
                result.putParcelable("bulletinQrCode", this.bulletinQrCode as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(BulletinQrCode::class.java)) {
                result.putSerializable("bulletinQrCode", this.bulletinQrCode as Serializable?)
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
        "ActionRalbeTroErrorPageFragmentToRalbeTroBulletinCompileFragment(productType=$productType, bulletinQrCode=$bulletinQrCode)"
}
