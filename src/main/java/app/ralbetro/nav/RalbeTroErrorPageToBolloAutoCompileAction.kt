/*
 * Builds the navigation move from the error page to the bollo auto compile destination, carrying
 * only the product type under the "productType" key. The value is stored as Parcelable if its
 * declared type implements it, otherwise as Serializable; otherwise reading arguments throws
 * UnsupportedOperationException.
 */
package app.ralbetro.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.RalbeTroProductType
import java.io.Serializable

data class RalbeTroErrorPageToBolloAutoCompileAction(
    val productType: RalbeTroProductType
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_ralbeTroErrorPageFragment_to_ralbeTroBolloAutoCompileFragment

    /**
     * Each read makes a new Bundle with exactly one entry.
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
        "ActionRalbeTroErrorPageFragmentToRalbeTroBolloAutoCompileFragment(productType=$productType)"
}
