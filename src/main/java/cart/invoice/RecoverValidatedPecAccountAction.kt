/*
 * Carries a required PecStatus and a product permalink as navigation arguments for the action
 * named by actionId. Each read of arguments builds a new Bundle, storing pecStatus as Parcelable
 * or Serializable after a runtime type check and throwing if it is neither. equals and hashCode
 * combine both properties in that order.
 */
package cart.invoice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.PecStatus
import java.io.Serializable

class RecoverValidatedPecAccountAction(val pecStatus: PecStatus,
  val productPermalink: String) : NavDirections {
  override val actionId: Int =
      R.id.action_addItemToCartFragment_to_recoverValidatedPecAccountFragment

  override val arguments: Bundle
      get() {
        val result = Bundle()
        // pecStatus is cast as non-null because the constructor parameter type is non-null;
        // Parcelable is tried before Serializable.
        if(Parcelable::class.java.isAssignableFrom(PecStatus::class.java)) {
          result.putParcelable("pecStatus", this.pecStatus as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(PecStatus::class.java)) {
          result.putSerializable("pecStatus", this.pecStatus as Serializable)
        } else {
          throw UnsupportedOperationException(PecStatus::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putString("productPermalink", this.productPermalink)
        return result
      }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as RecoverValidatedPecAccountAction

    if (pecStatus != other.pecStatus) return false
    if (productPermalink != other.productPermalink) return false

    return true
  }

  override fun hashCode(): Int {
    var result = pecStatus.hashCode()
    // The hash is 31 times the status hash plus the permalink hash, so the order of the two
    // properties affects the result.
    result = 31 * result + productPermalink.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActionAddItemToCartFragmentToRecoverValidatedPecAccountFragment(pecStatus=$pecStatus, productPermalink=$productPermalink)"
  }
}
