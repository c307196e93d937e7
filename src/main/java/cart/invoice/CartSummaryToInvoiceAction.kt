/*
 * Describes the navigation step from the cart summary screen to the invoice screen, carrying a
 * club-cart flag and optional cart details. Each read of arguments writes both values into a new
 * Bundle. Equality and hashing cover both values.
 */
package cart.invoice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.CartDetails
import java.io.Serializable

public class CartSummaryToInvoiceAction(
  public val isClubCart: Boolean,
  public val cartDetails: CartDetails?,
) : NavDirections {
  public override val actionId: Int = R.id.action_cartSummaryFragment_to_invoiceFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Cart details go under the key "cartDetailItems", not the property name, so the receiving
      // screen must read that key. toString prints the same key name.
      result.putBoolean("isClubCart", this.isClubCart)
      if (Parcelable::class.java.isAssignableFrom(CartDetails::class.java)) {
        result.putParcelable("cartDetailItems", this.cartDetails as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CartDetails::class.java)) {
        result.putSerializable("cartDetailItems", this.cartDetails as Serializable?)
      } else {
        throw UnsupportedOperationException(CartDetails::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CartSummaryToInvoiceAction) return false
    if (this.isClubCart != other.isClubCart) return false
    if (this.cartDetails != other.cartDetails) return false
    return true
  }

  public override fun hashCode(): Int {
    // The Boolean counts as 1 or 0: a club cart with null details hashes to 31 * 1 + 0 = 31.
    var result = if (isClubCart) 1 else 0
    result = 31 * result + (cartDetails?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String = "ActionCartSummaryFragmentToInvoiceFragment(isClubCart=${isClubCart}, cartDetailItems=${cartDetails})"
}
