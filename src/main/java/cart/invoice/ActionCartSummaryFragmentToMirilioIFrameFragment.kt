/*
 * Navigation action from the cart summary to the Mirilio iframe screen: it pairs a fixed action id
 * with a Bundle that carries the club flag and the optional cart details.
 */
package cart.invoice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.CartDetails
import java.io.Serializable

data class ActionCartSummaryFragmentToMirilioIFrameFragment(
    val isClubCart: Boolean,
    val cartDetails: CartDetails?
) : NavDirections {
    override val actionId: Int = R.id.action_cartSummaryFragment_to_mirilioIFrameFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("isClubCart", this@ActionCartSummaryFragmentToMirilioIFrameFragment.isClubCart)
            // The type check picks how CartDetails is stored. Because it depends only on the
            // class, every read takes the same branch, and a null cartDetails is stored as a null
            // value under the key.
            if (Parcelable::class.java.isAssignableFrom(CartDetails::class.java)) {
                putParcelable("cartDetails", this@ActionCartSummaryFragmentToMirilioIFrameFragment.cartDetails as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CartDetails::class.java)) {
                putSerializable("cartDetails", this@ActionCartSummaryFragmentToMirilioIFrameFragment.cartDetails as Serializable?)
            } else {
                throw UnsupportedOperationException(CartDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
