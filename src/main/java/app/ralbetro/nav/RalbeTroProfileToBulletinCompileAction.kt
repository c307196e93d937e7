/*
 * Builds the navigation move from the profile destination to bulletin compile, writing
 * "productType" and "bulletinQrCode" into a Bundle. Only the one-argument constructor is visible,
 * so bulletinQrCode is always null.
 */
package app.ralbetro.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.RalbeTroProductType
import it.telberio.mail.services.model.BulletinQrCode
import java.io.Serializable

data class RalbeTroProfileToBulletinCompileAction private constructor(
    val productType: RalbeTroProductType,
    val bulletinQrCode: BulletinQrCode?
) : NavDirections {

    // This action never passes a QR code.
    constructor(productType: RalbeTroProductType) : this(productType, null)

    override val actionId: Int
        get() = R.id.action_ralbeTroProfileFragment_to_ralbeTroBulletinCompileFragment

    /**
     * The QR entry is written first and holds null when its type is Parcelable or Serializable. If
     * its type is neither, the key is omitted without error, while productType in the same case
     * throws.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(BulletinQrCode::class.java)) {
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

    /**
     * Prints bulletinQrCode, which is always null for instances built through the public
     * constructor.
     */
    override fun toString(): String =
        "ActionRalbeTroProfileFragmentToRalbeTroBulletinCompileFragment(productType=$productType, bulletinQrCode=$bulletinQrCode)"
}
