/*
 * Describes the navigation step from the Showcase screen to the profile screen, with a product
 * type, a payment profile and an optional payment type string. Reading arguments writes all three
 * into one Bundle. The product type is stored under "product", not "productType". The first two
 * values must have Parcelable or Serializable classes, and all three decide equality and the hash.
 */
package app.ralbetro.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.RalbeTroProductType
import it.telberio.mail.services.domain.model.PayProfile
import java.io.Serializable

class RalbeTroShowcaseToProfileAction(
    val productType: RalbeTroProductType,
    val ralbeTroProfile: PayProfile,
    val paymentType: String?
) : NavDirections {
    override val arguments: Bundle get() {
        val result = Bundle()
        // The key here is "product", so the profile screen must read that name. toString uses the
        // same label.
        if (Parcelable::class.java.isAssignableFrom(RalbeTroProductType::class.java)) {
            result.putParcelable("product", this.productType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RalbeTroProductType::class.java)) {
            result.putSerializable("product", this.productType as Serializable)
        } else {
            throw UnsupportedOperationException(
                RalbeTroProductType::class.java.name
                    .plus(" must implement Parcelable or Serializable or must be an Enum.")
            )
        }
        // The profile is required. An unsupported PayProfile class throws after the product has
        // already been put into the discarded Bundle.
        if (Parcelable::class.java.isAssignableFrom(PayProfile::class.java)) {
            result.putParcelable("ralbeTroProfile", this.ralbeTroProfile as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayProfile::class.java)) {
            result.putSerializable("ralbeTroProfile", this.ralbeTroProfile as Serializable)
        } else {
            throw UnsupportedOperationException(
                PayProfile::class.java.name
                    .plus(" must implement Parcelable or Serializable or must be an Enum.")
            )
        }
        // putString stores a null paymentType as a null entry, so the key is always present.
        result.putString("paymentType", this.paymentType)
        return result
    }

    override val actionId: Int = R.id.action_ralbeTroShowcaseFragment_to_ralbeTroProfileFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RalbeTroShowcaseToProfileAction) return false

        if (productType != other.productType) return false
        if (ralbeTroProfile != other.ralbeTroProfile) return false
        if (paymentType != other.paymentType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = productType.hashCode()
        result = 31 * result + ralbeTroProfile.hashCode()
        // A null paymentType adds 0. For example, hashes 2 and 3 with no payment type give (2·31 +
        // 3)·31 = 2015.
        result = 31 * result + (paymentType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ActionRalbeTroShowcaseFragmentToRalbeTroProfileFragment(product=$productType, ralbeTroProfile=$ralbeTroProfile, paymentType=$paymentType)"
}
