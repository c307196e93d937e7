/*
 * Builds the navigation move from the profile destination to the Freccia compile destination, with
 * the product type as its only argument under "productType".
 */
package app.ralbetro.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.RalbeTroProductType
import java.io.Serializable

data class RalbeTroProfileToFrecciaCompileAction(
    val productType: RalbeTroProductType
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_ralbeTroProfileFragment_to_ralbeTroFrecciaCompileFragment

    /**
     * Parcelable is tried before Serializable. A type that is neither makes each read of arguments
     * throw, so navigating with this action fails before any Bundle is returned.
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

    override fun toString(): String =
        "ActionRalbeTroProfileFragmentToRalbeTroFrecciaCompileFragment(productType=$productType)"
}
