/*
 * Describes the navigation action from the temporary entry point to the PEC account creation
 * screen and packs its arguments into a Bundle. Only pecStatus comes from the caller;
 * checkPecResult and productPermalink are fixed fields, so two actions differ only in their
 * status. equals, hashCode and toString all work on the same three fields.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.CheckPecResult
import it.telberio.mail.services.domain.model.PecStatus
import java.io.Serializable

class ActionTempEntryPointToCreatePecAccount(
    val pecStatus: PecStatus,
) : NavDirections {
    override val actionId: Int = R.id.action_tempEntryPointFragment_to_createPecAccountFragment
    /**
     * Always null here, so the Bundle always receives a null value under the checkPecResult key.
     */
    val checkPecResult: CheckPecResult? = null
    val productPermalink: String = "fake-permalink"
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch is chosen by the declared type, not the value, so a null checkPecResult
            // is still written through putParcelable or putSerializable. Java enums are
            // Serializable and so take the second branch.
            if (Parcelable::class.java.isAssignableFrom(CheckPecResult::class.java)) {
                result.putParcelable("checkPecResult", this.checkPecResult as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CheckPecResult::class.java)) {
                result.putSerializable("checkPecResult", this.checkPecResult as Serializable?)
            } else {
                throw UnsupportedOperationException(CheckPecResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            if (Parcelable::class.java.isAssignableFrom(PecStatus::class.java)) {
                result.putParcelable("pecStatus", this.pecStatus as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PecStatus::class.java)) {
                result.putSerializable("pecStatus", this.pecStatus as Serializable)
            } else {
                throw UnsupportedOperationException(PecStatus::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putString("productPermalink", this.productPermalink)
            return result
        }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ActionTempEntryPointToCreatePecAccount

        if (checkPecResult != other.checkPecResult) return false
        if (pecStatus != other.pecStatus) return false
        if (productPermalink != other.productPermalink) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable receiver returns 0 for null, so the always-null
        // checkPecResult adds nothing. The result reduces to 31 * pecStatus.hashCode() +
        // productPermalink.hashCode().
        var result = checkPecResult.hashCode()
        result = 31 * result + pecStatus.hashCode()
        result = 31 * result + productPermalink.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionTempEntryPointFragmentToCreatePecAccountFragment(checkPecResult=$checkPecResult, pecStatus=$pecStatus, productPermalink=$productPermalink)"
    }
}
