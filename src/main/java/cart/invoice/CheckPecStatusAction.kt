/*
 * Carries a PecStatus, a product permalink and an optional CheckPecResult as navigation arguments
 * for the action named by actionId. Each read of arguments builds a new Bundle. For each of the
 * two object types, a runtime class check decides whether the value is stored as Parcelable or
 * Serializable, and the getter throws if the type is neither. equals and hashCode combine the same
 * three properties.
 */
package cart.invoice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.CheckPecResult
import it.telberio.mail.services.domain.model.PecStatus
import java.io.Serializable

class CheckPecStatusAction(val pecStatus: PecStatus,
  val productPermalink: String) : NavDirections {
  val checkPecResult: CheckPecResult? = null
  override val actionId: Int = R.id.action_addItemToCartFragment_to_checkPecStatusFragment

  override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored with
        // putParcelable; the nullable cast lets a null result be stored under the key.
        if(Parcelable::class.java.isAssignableFrom(CheckPecResult::class.java)) {
          result.putParcelable("checkPecResult", this.checkPecResult as Parcelable?)
        } else if(Serializable::class.java.isAssignableFrom(CheckPecResult::class.java)) {
          result.putSerializable("checkPecResult", this.checkPecResult as
              Serializable?)
        } else {
          throw UnsupportedOperationException(CheckPecResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Unlike checkPecResult, pecStatus is cast as non-null because the constructor parameter
        // type is non-null.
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

    other as CheckPecStatusAction

    if (checkPecResult != other.checkPecResult) return false
    if (pecStatus != other.pecStatus) return false
    if (productPermalink != other.productPermalink) return false

    return true
  }

  override fun hashCode(): Int {
    // A null checkPecResult starts the hash at 0, so only pecStatus and productPermalink vary it.
    var result = checkPecResult?.hashCode() ?: 0
    result = 31 * result + pecStatus.hashCode()
    result = 31 * result + productPermalink.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActionAddItemToCartFragmentToCheckPecStatusFragment(checkPecResult=$checkPecResult, pecStatus=$pecStatus, productPermalink=$productPermalink)"
  }
}
