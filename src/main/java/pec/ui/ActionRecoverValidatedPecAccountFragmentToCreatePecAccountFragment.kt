/*
 * Describes the navigation action to the account creation screen, carrying an optional check
 * result, a required status and a product permalink. Each read of arguments builds a new Bundle
 * and picks, for each model type, whether to store it as Parcelable or Serializable.
 * CreatePecAccountFragmentArgs.fromBundle reads the same three keys back, so the key strings on
 * both sides must match.
 */
package pec.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.CheckPecResult
import it.telberio.mail.services.domain.model.PecStatus
import java.io.Serializable

data class ActionRecoverValidatedPecAccountFragmentToCreatePecAccountFragment(
    val checkPecResult: CheckPecResult?,
    val pecStatus: PecStatus,
    val productPermalink: String
) : NavDirections {
    override val actionId: Int
            get() = R.id.action_recoverValidatedPecAccountFragment_to_createPecAccountFragment

    override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val __result = Bundle()
                // Parcelable is tested before Serializable, so a type that implements both is
                // stored as Parcelable. The test uses the declared class, not the runtime value.
                if (Parcelable::class.java.isAssignableFrom(CheckPecResult::class.java)) {
                    // A null checkPecResult is still put under its key. fromBundle accepts this
                    // because that field is nullable there.
                    __result.putParcelable("checkPecResult", this.checkPecResult as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CheckPecResult::class.java)) {
                    __result.putSerializable("checkPecResult", this.checkPecResult as Serializable?)
                } else {
                    // If the type implements neither interface, every read of arguments throws
                    // this exception.
                    throw UnsupportedOperationException(CheckPecResult::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(PecStatus::class.java)) {
                    __result.putParcelable("pecStatus", this.pecStatus as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PecStatus::class.java)) {
                    __result.putSerializable("pecStatus", this.pecStatus as Serializable)
                } else {
                    throw UnsupportedOperationException(PecStatus::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                __result.putString("productPermalink", this.productPermalink)
                return __result
            }
}
