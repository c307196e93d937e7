/*
 * Describes the navigation step from the Showcase screen to the bulletin compile screen, with a
 * product type and an optional bulletin QR code. Reading arguments writes "bulletinQrCode" and
 * then "productType" into one Bundle. Only a product type whose class can't be stored can stop the
 * build, and both values decide equality and the hash.
 */
package app.ralbetro.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.RalbeTroProductType
import it.telberio.mail.services.model.BulletinQrCode
import java.io.Serializable

class RalbeTroShowcaseToBulletinCompileAction(
    val productType: RalbeTroProductType,
    val bulletinQrCode: BulletinQrCode? = null
) : NavDirections {

    /**
     * A new Bundle is built on each read. The QR code defaults to null and is stored as null when
     * absent.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        // If the QR code class is neither Parcelable nor Serializable, the key is left out quietly
        // rather than thrown on, unlike the required productType.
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
            throw UnsupportedOperationException(
                RalbeTroProductType::class.java.name
                    .plus(" must implement Parcelable or Serializable or must be an Enum.")
            )
        }
        return result
    }

    override val actionId: Int = R.id.action_ralbeTroShowcaseFragment_to_ralbeTroBulletinCompileFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RalbeTroShowcaseToBulletinCompileAction) return false

        if (productType != other.productType) return false
        if (bulletinQrCode != other.bulletinQrCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = productType.hashCode()
        // A null bulletinQrCode hashes to 0 through Kotlin's nullable hashCode. For example, with
        // a product hash of 5 and no code the result is 155.
        result = 31 * result + bulletinQrCode.hashCode()
        return result
    }

    override fun toString(): String =
        "ActionRalbeTroShowcaseFragmentToRalbeTroBulletinCompileFragment(productType=$productType, bulletinQrCode=$bulletinQrCode)"
}
