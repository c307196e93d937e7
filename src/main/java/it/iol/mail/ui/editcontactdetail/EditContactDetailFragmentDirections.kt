/*
 * Builds the navigation actions that leave the edit-contact screen, each returned as a
 * NavDirections that pairs an action id with an argument Bundle. Actions with arguments are data
 * classes, while the two without arguments use ActionOnlyNavDirections. The one action class
 * defined here packs its contact with the same key and the same Parcelable-then-Serializable test
 * as EditContactDetailFragmentArgs.toBundle. A screen reading "contact" therefore gets the same
 * form from either class.
 */
package it.iol.mail.ui.editcontactdetail

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import app.navigation.directions.ActionGlobalToEditContactDetailFragment
import app.navigation.directions.ActionGlobalToMailNewFragment
import app.navigation.directions.ActionGlobalToNavAttachmentProgress
import app.navigation.directions.ActionGlobalToNavPopupMove
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.OxContact
import java.io.Serializable

/**
 * The private constructor means only the companion functions are meant to be used.
 */
class EditContactDetailFragmentDirections private constructor() {
    companion object {
        /**
         * Because contact defaults to null, a caller can navigate without one; the Bundle then
         * still holds the "contact" key, set to null.
         */
        fun actionEditContactDetailFragmentToContactDetailFragment(contact: OxContact? = null): NavDirections = ActionEditContactDetailFragmentToContactDetailFragment(contact)

        fun actionGlobalToNavPopupMove(fromMailDetailFragment: Boolean): NavDirections = ActionGlobalToNavPopupMove(fromMailDetailFragment)

        fun actionGlobalToEditContactDetailFragment(contact: OxContact? = null): NavDirections = ActionGlobalToEditContactDetailFragment(contact)

        fun actionGlobalToNavAttachmentProgress(
            folderServerId: FolderServerId,
            message: LocalMessage,
            attachmentServerExtra: String?,
            asyncDownload: Boolean,
            composeActionId: Int
        ): NavDirections = ActionGlobalToNavAttachmentProgress(folderServerId, message, attachmentServerExtra, asyncDownload, composeActionId)

        /**
         * This action carries only its id and passes no arguments.
         */
        fun globalActionToPinActivity(): NavDirections = ActionOnlyNavDirections(R.id.global_action_to_pin_activity)

        fun actionGlobalToMailNewFragment(
            identifier: MessageIdentifier?,
            code: Int,
            shareIntent: Intent?,
            isActionFromThread: Boolean = false,
            recipients: Array<String>? = null
        ): NavDirections = ActionGlobalToMailNewFragment(identifier, code, shareIntent, isActionFromThread,
            recipients)

        fun actionGlobalToNavAttachmentPreview(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_nav_attachment_preview)
    }

    data class ActionEditContactDetailFragmentToContactDetailFragment(
        val contact: OxContact? = null
    ) : NavDirections {
        /**
         * actionId is declared in the body rather than the constructor, so data-class equality and
         * hashCode depend on contact alone.
         */
        override val actionId: Int = R.id.action_editContactDetailFragment_to_contactDetailFragment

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
}
