/*
 * Describes one navigation step as an action id plus a Bundle of arguments that is rebuilt on
 * every read of arguments. The Boolean flag is stored directly. The optional CartDetails is stored
 * as Parcelable or Serializable, depending on which interface its class implements at runtime.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.CartDetails
import java.io.Serializable

data class TempEntryToMirilioIFrameAction(
    val isClubCart: Boolean = false,
    val cartDetails: CartDetails? = null
) : NavDirections {
    override val actionId = R.id.action_tempEntryPointFragment_to_mirilioIFrameFragment

    /**
     * The cast is guarded by the runtime branch below. A null cartDetails casts to null and is
     * stored as a null value under its key.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isClubCart", this.isClubCart)
            if (Parcelable::class.java.isAssignableFrom(CartDetails::class.java)) {
                result.putParcelable("cartDetails", this.cartDetails as Parcelable?)
            } else {
                if (!Serializable::class.java.isAssignableFrom(CartDetails::class.java)) {
                    throw UnsupportedOperationException(
                        CartDetails::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putSerializable("cartDetails", this.cartDetails as Serializable?)
            }

            return result
        }

    override fun toString(): String =
        "ActionTempEntryPointFragmentToMirilioIFrameFragment(isClubCart=$isClubCart, cartDetails=$cartDetails)"
}
