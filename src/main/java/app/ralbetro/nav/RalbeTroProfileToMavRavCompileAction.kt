/*
 * Builds the navigation move from the profile destination to MavRav compile, passing one Bundle
 * entry, "productType".
 */
package app.ralbetro.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.RalbeTroProductType
import java.io.Serializable

data class RalbeTroProfileToMavRavCompileAction(
    val productType: RalbeTroProductType
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_ralbeTroProfileFragment_to_ralbeTroMavRavCompileFragment

    /**
     * Returns a new single-entry Bundle per read. The storage branch depends on the declared class
     * only, and an enum type goes through putSerializable because Java enums are Serializable.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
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
     * The label names the action, not this class.
     */
    override fun toString(): String =
        "ActionRalbeTroProfileFragmentToRalbeTroMavRavCompileFragment(productType=$productType)"
}
