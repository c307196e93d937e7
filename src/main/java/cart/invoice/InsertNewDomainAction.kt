/*
 * Carries a single permalink string as the navigation argument for the action named by actionId.
 * arguments returns a new Bundle holding it under the key permalink, and equality and hash rest on
 * that string alone.
 */
package cart.invoice

import android.os.Bundle
import androidx.navigation.NavDirections
import it.telberio.mail.services.R

class InsertNewDomainAction(val permalink: String) : NavDirections {
  override val actionId: Int = R.id.action_addItemToCartFragment_to_insertNewDomainFragment

  override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("permalink", this.permalink)
        return result
      }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as InsertNewDomainAction

    if (permalink != other.permalink) return false

    return true
  }

  override fun hashCode(): Int {
    return permalink.hashCode()
  }

  override fun toString(): String {
    return "ActionAddItemToCartFragmentToInsertNewDomainFragment(permalink=$permalink)"
  }
}
