/*
 * Builds the navigation directions used to leave the contacts screen. Each direction pairs a
 * destination action id with an argument Bundle. The two nested data classes carry an optional
 * contact to the contact detail and edit contact destinations. The companion object is the entry
 * point: it wraps those two classes and forwards arguments to global-action classes or to
 * argument-free ActionOnlyNavDirections.
 */
package it.iol.mail.ui.contacts

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation.directions.ActionGlobalToEditContactDetailFragment
import app.navigation.directions.ActionGlobalToMailNewFragment
import app.navigation.directions.ActionGlobalToNavAttachmentProgress
import app.navigation.directions.ActionGlobalToNavPopupMove
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.OxContact
import java.io.Serializable

/**
 * The private constructor means the outer class is never instantiated and serves only as a
 * namespace for the nested classes and the companion functions.
 */
class IOLContactsFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with equal contacts compare equal, so repeated calls with
     * the same contact produce equal directions.
     */
    data class ActionIolContactsFragmentToContactDetailFragment(
        val contact: OxContact? = null
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_iolContactsFragment_to_contactDetailFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the declared class OxContact, not on the instance. Parcelable
                // takes priority over Serializable. If OxContact implemented neither, the bundle
                // would stay empty and the contact would be dropped. A null contact is still
                // written under the "contact" key, as a null value.
                if (Parcelable::class.java.isAssignableFrom(OxContact::class.java)) {
                    result.putParcelable("contact", this.contact as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(OxContact::class.java)) {
                    result.putSerializable("contact", this.contact as Serializable?)
                }
                return result
            }
    }

    /**
     * Identical to the detail direction except for the action id, so any change to how the contact
     * is bundled must be made in both classes.
     */
    data class ActionIolContactsFragmentToEditContactDetailFragment(
        val contact: OxContact? = null
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_iolContactsFragment_to_editContactDetailFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(OxContact::class.java)) {
                    result.putParcelable("contact", this.contact as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(OxContact::class.java)) {
                    result.putSerializable("contact", this.contact as Serializable?)
                }
                return result
            }
    }

    companion object {
        /**
         * Reaches the same edit destination through a global action class rather than the
         * fragment-scoped one above.
         */
        fun actionGlobalToEditContactDetailFragment(
            contact: OxContact? = null
        ): NavDirections {
            return ActionGlobalToEditContactDetailFragment(contact)
        }

        /**
         * Only the last two parameters have defaults: isActionFromThread is false and recipients
         * is null. The identifier, code and share intent must always be given.
         */
        fun actionGlobalToMailNewFragment(
            identifier: MessageIdentifier,
            code: Int,
            shareIntent: Intent?,
            isActionFromThread: Boolean = false,
            recipients: Array<String>? = null
        ): NavDirections {
            return ActionGlobalToMailNewFragment(
                identifier,
                code,
                shareIntent,
                isActionFromThread,
                recipients
            )
        }

        /**
         * There are no arguments here, so ActionOnlyNavDirections supplies the action id with an
         * empty Bundle.
         */
        fun actionGlobalToNavAttachmentPreview(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_nav_attachment_preview)

        /**
         * All five values are passed positionally, so their order must match the constructor of
         * ActionGlobalToNavAttachmentProgress.
         */
        fun actionGlobalToNavAttachmentProgress(
            folderServerId: FolderServerId,
            message: LocalMessage,
            attachmentServerExtra: String,
            asyncDownload: Boolean,
            composeActionId: Int
        ): NavDirections {
            return ActionGlobalToNavAttachmentProgress(
                folderServerId,
                message,
                attachmentServerExtra,
                asyncDownload,
                composeActionId
            )
        }

        fun actionGlobalToNavPopupMove(fromMailDetailFragment: Boolean): NavDirections {
            return ActionGlobalToNavPopupMove(fromMailDetailFragment)
        }

        fun globalActionToPinActivity(): NavDirections =
            ActionOnlyNavDirections(R.id.global_action_to_pin_activity)

        fun actionIolContactsFragmentToContactDetailFragment(
            contact: OxContact? = null
        ): NavDirections {
            return ActionIolContactsFragmentToContactDetailFragment(contact)
        }

        fun actionIolContactsFragmentToEditContactDetailFragment(
            contact: OxContact? = null
        ): NavDirections {
            return ActionIolContactsFragmentToEditContactDetailFragment(contact)
        }
    }
}
