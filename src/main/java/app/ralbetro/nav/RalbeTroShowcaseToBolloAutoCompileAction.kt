/*
 * Builds the navigation move from the showcase destination, carrying the product type as the
 * single Bundle argument.
 */
package app.ralbetro.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.RalbeTroProductType
import java.io.Serializable

/**
 * Same destination and same "productType" key as RalbeTroErrorPageToBolloAutoCompileAction; only
 * actionId differs.
 */
data class RalbeTroShowcaseToBolloAutoCompileAction(
    val productType: RalbeTroProductType
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_ralbeTroShowcaseFragment_to_ralbeTroBolloAutoCompileFragment

    /**
     * A new Bundle is built on each read, holding "productType" as Parcelable if
     * RalbeTroProductType implements it, else as Serializable. A type that is neither makes this
     * getter throw UnsupportedOperationException on every call.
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
     * Prints only productType; equality, from the data class, also covers that one property alone.
     */
    override fun toString(): String =
        "ActionRalbeTroShowcaseFragmentToRalbeTroBolloAutoCompileFragment(productType=$productType)"
}
