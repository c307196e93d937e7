/*
 * Describes the navigation step from the Showcase screen to the Freccia compile screen, with one
 * product type. The arguments Bundle uses the same "productType" key that
 * FrecciaCompileFragmentArgs.fromBundle expects, and actionId selects the route.
 */
package app.ralbetro.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.RalbeTroProductType
import java.io.Serializable

class RalbeTroShowcaseToFrecciaCompileAction(
    val productType: RalbeTroProductType
) : NavDirections {
    /**
     * A new Bundle is built on each read. Which put call runs depends on the product type's class,
     * and the throw happens only if that class is neither Parcelable nor Serializable.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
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

    override val actionId: Int = R.id.action_ralbeTroShowcaseFragment_to_ralbeTroFrecciaCompileFragment

    /**
     * Equality rests on productType alone, matching hashCode, so two actions built for the same
     * product are interchangeable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RalbeTroShowcaseToFrecciaCompileAction) return false

        if (productType != other.productType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = productType.hashCode()
        return result
    }

    override fun toString(): String =
        "ActionRalbeTroShowcaseFragmentToRalbeTroFrecciaCompileFragment(productType=$productType)"
}
