/*
 * Describes the navigation action from the temporary entry point to the invoice screen and takes
 * no constructor arguments. Its two arguments are fixed fields, false and null. So every instance
 * writes the same Bundle, equals every other instance and hashes to 0.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.CartDetails
import java.io.Serializable

class ActionTempEntryPointToInvoice : NavDirections {
    override val actionId: Int = R.id.action_tempEntryPointFragment_to_invoiceFragment
    val isClubCart: Boolean = false
    val cartDetailItems: CartDetails? = null
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isClubCart", this.isClubCart)
            // Selection uses the declared CartDetails type rather than the value, so the null
            // cartDetailItems is still written through putParcelable or putSerializable. If
            // CartDetails is neither, reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(CartDetails::class.java)) {
                result.putParcelable("cartDetailItems", this.cartDetailItems as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CartDetails::class.java)) {
                result.putSerializable("cartDetailItems", this.cartDetailItems as Serializable?)
            } else {
                throw UnsupportedOperationException(CartDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ActionTempEntryPointToInvoice

        if (isClubCart != other.isClubCart) return false
        if (cartDetailItems != other.cartDetailItems) return false

        return true
    }

    override fun hashCode(): Int {
        // The Boolean is folded to 1 or 0; with false and null the result is 31 * 0 + 0 = 0.
        var result = if (isClubCart) 1 else 0
        result = 31 * result + (cartDetailItems?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionTempEntryPointFragmentToInvoiceFragment(isClubCart=$isClubCart, cartDetailItems=$cartDetailItems)"
    }
}
