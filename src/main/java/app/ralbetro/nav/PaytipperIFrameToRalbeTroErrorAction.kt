/*
 * Packs a product type and a compile result into a navigation action toward an error page, which a
 * NavController reads through actionId and arguments. Each read of arguments builds a new Bundle.
 * Each value is stored as Parcelable when its declared class implements Parcelable, otherwise as
 * Serializable, and the getter throws if the class is neither. equals and hashCode compare both
 * values, so two actions with equal contents count as the same.
 */
package app.ralbetro.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.RalbeTroProductType
import it.telberio.mail.services.domain.model.PaytipperCompileResult
import java.io.Serializable

class PaytipperIFrameToRalbeTroErrorAction(
    val productType: RalbeTroProductType,
    val paytipperCompileResult: PaytipperCompileResult
) : NavDirections {

    /**
     * Resource id of the navigation action; the navigation graph that defines this id decides the
     * destination.
     */
    override val actionId = R.id.action_paytipperIFrameFragment_to_ralbeTroErrorPageFragment

    @Suppress("CyclomaticComplexMethod", "NestedBlockDepth")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The test is on the declared class, not the runtime object, so the same branch runs
            // on every read. Enums take the Serializable branch because every Java enum is
            // Serializable.
            if (Parcelable::class.java.isAssignableFrom(RalbeTroProductType::class.java)) {
                result.putParcelable("productType", this.productType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RalbeTroProductType::class.java)) {
                result.putSerializable("productType", this.productType as Serializable)
            } else {
                // This throws only when arguments is read, not when the action is constructed.
                throw UnsupportedOperationException(RalbeTroProductType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(PaytipperCompileResult::class.java)) {
                result.putParcelable("paytipperCompileResult", this.paytipperCompileResult as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PaytipperCompileResult::class.java)) {
                result.putSerializable("paytipperCompileResult", this.paytipperCompileResult as Serializable)
            } else {
                throw UnsupportedOperationException(PaytipperCompileResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    @Suppress("ReturnCount")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Matching exact classes keeps equality symmetric.
        if (other == null || javaClass != other.javaClass) return false

        other as PaytipperIFrameToRalbeTroErrorAction

        if (productType != other.productType) return false
        if (paytipperCompileResult != other.paytipperCompileResult) return false

        return true
    }

    override fun hashCode(): Int {
        var result = productType.hashCode()
        result = 31 * result + paytipperCompileResult.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionPaytipperIFrameFragmentToRalbeTroErrorPageFragment(productType=$productType, paytipperCompileResult=$paytipperCompileResult)"
    }
}
