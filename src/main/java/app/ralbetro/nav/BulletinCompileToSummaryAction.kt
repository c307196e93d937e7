/*
 * Carries four values into a navigation move and packs them into a Bundle under fixed string keys,
 * next to the graph action id. The navigation library reads actionId and arguments together when
 * this object is passed to navigate. The keys written here must match the keys the receiving side
 * reads back. Each value is stored as Parcelable if its declared type implements Parcelable,
 * otherwise as Serializable. Any other type makes reading arguments throw.
 */
package app.ralbetro.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.RalbeTroProductType
import it.telberio.mail.services.domain.model.OperationType
import it.telberio.mail.services.domain.model.PaytipperCompileArgs
import it.telberio.mail.services.domain.model.PaytipperCompileResult
import java.io.Serializable

/**
 * As a data class, equality and hashing cover all four properties, while toString is replaced
 * below with a fixed label.
 */
data class BulletinCompileToSummaryAction(
        val operationType: OperationType,
        val paytipperCompileResult: PaytipperCompileResult,
        val  paytipperCompileArgs: PaytipperCompileArgs,
        val productType: RalbeTroProductType
) : NavDirections {

    /**
     * The value is fixed for this class and is looked up in the navigation graph resource when the
     * action is used.
     */
    override val actionId: Int
        get() = R.id.action_ralbeTroBulletinCompileFragment_to_ralbeTroSummaryFragment

    /**
     * A new Bundle is built on each read. The type checks test declared classes, not the stored
     * values, so every call takes the same branch for a given key. Parcelable is tested first, so
     * a type that implements both interfaces is stored as Parcelable.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(OperationType::class.java)) {
                result.putParcelable("operationType", this.operationType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OperationType::class.java)) {
                result.putSerializable("operationType", this.operationType as Serializable)
            } else {
                // Reached only if OperationType implements neither interface. Java enums are
                // Serializable, so an enum type takes the branch above, and the first unsupported
                // type stops the build before later keys are written.
                throw UnsupportedOperationException(OperationType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(PaytipperCompileResult::class.java)) {
                result.putParcelable("paytipperCompileResult", this.paytipperCompileResult as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PaytipperCompileResult::class.java)) {
                result.putSerializable("paytipperCompileResult", this.paytipperCompileResult as Serializable)
            } else {
                throw UnsupportedOperationException(PaytipperCompileResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(PaytipperCompileArgs::class.java)) {
                result.putParcelable("paytipperCompileArgs", this.paytipperCompileArgs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PaytipperCompileArgs::class.java)) {
                result.putSerializable("paytipperCompileArgs", this.paytipperCompileArgs as Serializable)
            } else {
                throw UnsupportedOperationException(PaytipperCompileArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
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
     * The label differs from the class name and lists all four properties in constructor order.
     */
    override fun toString(): String =
        "ActionRalbeTroBulletinCompileFragmentToRalbeTroSummaryFragment(operationType=$operationType, paytipperCompileResult=$paytipperCompileResult, paytipperCompileArgs=$paytipperCompileArgs, productType=$productType)"
}
