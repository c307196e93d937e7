/*
 * Navigation directions for the global action to the move popup, carrying only whether it was
 * opened from the mail detail screen, written to a fresh Bundle under fromMailDetailFragment.
 */
package app.navigation.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import it.iol.mail.R

class ActionGlobalToNavPopupMove(
    val fromMailDetailFragment: Boolean
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_global_to_nav_popup_move

    override fun hashCode(): Int {
        // The hash is 1 or 0 from the flag alone, which stays consistent with equals, since equals
        // compares only that flag.
        return if (this.fromMailDetailFragment) 1 else 0
    }

    override fun toString(): String {
        return "ActionGlobalToNavPopupMove(fromMailDetailFragment=${this.fromMailDetailFragment})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ActionGlobalToNavPopupMove) return false
        if (this.fromMailDetailFragment != other.fromMailDetailFragment) return false
        return true
    }
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("fromMailDetailFragment", this.fromMailDetailFragment)
            return result
        }
}
