/*
 * Navigation directions for the global action to the contact-edit destination, carrying one
 * optional OxContact. The arguments getter builds a fresh Bundle on each read, and equality and
 * hash depend only on the contact, so two instances with equal contacts compare equal.
 */
package app.navigation.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.iol.mail.R
import it.iol.mail.domain.OxContact
import java.io.Serializable

class ActionGlobalToEditContactDetailFragment(
    val contact: OxContact? = null
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_global_to_editContactDetailFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The contact goes in as Parcelable if OxContact implements it, otherwise as
            // Serializable; if it is neither, the key is simply left out rather than throwing.
            if (Parcelable::class.java.isAssignableFrom(OxContact::class.java)) {
                result.putParcelable("contact", this.contact as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(OxContact::class.java)) {
                result.putSerializable("contact", this.contact as Serializable?)
            }

            return result
        }
    override fun hashCode(): Int {
        return this.contact?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ActionGlobalToEditContactDetailFragment(contact=${this.contact})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ActionGlobalToEditContactDetailFragment) return false
        if (this.contact != other.contact) return false
        return true
    }
}
