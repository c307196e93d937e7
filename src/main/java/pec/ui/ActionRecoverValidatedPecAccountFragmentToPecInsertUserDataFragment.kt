/*
 * Describes the navigation action to the user-data entry screen, putting a required check result
 * and a product permalink into a new Bundle whenever arguments is read.
 */
package pec.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.CheckPecResult
import java.io.Serializable

data class ActionRecoverValidatedPecAccountFragmentToPecInsertUserDataFragment(
    val checkPecResult: CheckPecResult,
    val productPermalink: String
) : NavDirections {
    override val actionId: Int
            get() = R.id.action_recoverValidatedPecAccountFragment_to_pecInsertUserDataFragment

    override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val __result = Bundle()
                // checkPecResult is non-null here, so the cast is to Parcelable rather than
                // Parcelable?. Parcelable is still tried first, and every read throws
                // UnsupportedOperationException if CheckPecResult implements neither interface.
                if (Parcelable::class.java.isAssignableFrom(CheckPecResult::class.java)) {
                    __result.putParcelable("checkPecResult", this.checkPecResult as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CheckPecResult::class.java)) {
                    __result.putSerializable("checkPecResult", this.checkPecResult as Serializable)
                } else {
                    throw UnsupportedOperationException(CheckPecResult::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                __result.putString("productPermalink", this.productPermalink)
                return __result
            }
}
