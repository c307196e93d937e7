/*
 * Packs three values as navigation arguments for the action named by actionId, as a NavDirections
 * value. The arguments getter builds a new Bundle on each read, and equals, hashCode and toString
 * all work over the same three properties, so two instances holding equal values compare equal.
 */
package cart.invoice

import android.os.Bundle
import androidx.navigation.NavDirections
import it.telberio.mail.services.R

class AddItemToCartToCartSummaryAction : NavDirections {
  val mirilioResponse: String? = null
  val configureNewPaypal: Boolean = false
  val isClubCart: Boolean = false
  override val actionId: Int = R.id.action_addItemToCartFragment_to_cartSummaryFragment

  override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null mirilioResponse is still written, so the key is always present in the bundle.
        result.putString("mirilioResponse", this.mirilioResponse)
        result.putBoolean("configureNewPaypal", this.configureNewPaypal)
        result.putBoolean("isClubCart", this.isClubCart)
        return result
      }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as AddItemToCartToCartSummaryAction

    if (mirilioResponse != other.mirilioResponse) return false
    if (configureNewPaypal != other.configureNewPaypal) return false
    if (isClubCart != other.isClubCart) return false

    return true
  }

  override fun hashCode(): Int {
    // A null mirilioResponse hashes to 0. Each flag then adds 1 or 0 after multiplying by 31.
    var result = mirilioResponse?.hashCode() ?: 0
    result = 31 * result + (if (configureNewPaypal) 1 else 0)
    // With a null response, configureNewPaypal true and isClubCart false, the result is 31*0+1 =
    // 1, then 31*1+0 = 31.
    result = 31 * result + (if (isClubCart) 1 else 0)
    return result
  }

  override fun toString(): String {
    return "ActionAddItemToCartFragmentToCartSummaryFragment(mirilioResponse=$mirilioResponse, configureNewPaypal=$configureNewPaypal, isClubCart=$isClubCart)"
  }
}
