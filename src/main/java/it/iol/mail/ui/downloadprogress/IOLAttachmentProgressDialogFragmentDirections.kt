package it.iol.mail.ui.downloadprogress

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.OxContact
import java.io.Serializable
import app.navigation.directions.ActionGlobalToEditContactDetailFragment
import app.navigation.directions.ActionGlobalToMailNewFragment
import app.navigation.directions.ActionGlobalToNavAttachmentProgress
import app.navigation.directions.ActionGlobalToNavPopupMove

/**
 * Instances are never created; callers use only the companion factories.
 */
class IOLAttachmentProgressDialogFragmentDirections private constructor() {
    data class ActionNavIolAttachmentProgressToIOLSearchAdvancedFragment(
        val attachment: AttachmentResult? = null,
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_nav_iol_attachment_progress_to_IOLSearchAdvancedFragment

        /**
         * A new Bundle is built on every access, so changes made by a caller don't affect later
         * reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Unlike the dialog's own arguments, nothing is thrown here. If AttachmentResult
                // is neither Parcelable nor Serializable, the bundle is returned without the key.
                if (Parcelable::class.java.isAssignableFrom(AttachmentResult::class.java)) {
                    // A null attachment is still stored under the key, so the destination sees the
                    // key present with a null value rather than absent.
                    result.putParcelable("attachment", this.attachment)
                } else if (Serializable::class.java.isAssignableFrom(AttachmentResult::class.java)) {
                    // Casting to the nullable Serializable keeps the null default valid.
                    result.putSerializable("attachment", this.attachment as Serializable?)
                }
                return result
            }
    }

    /**
     * Same layout as the search action, with the preview destination's action id. Keep the
     * "attachment" key identical in both so the destinations read it the same way.
     */
    data class ActionNavIolAttachmentProgressToNavIolAttachmentPreview(
        val attachment: AttachmentResult? = null,
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_nav_iol_attachment_progress_to_navIolAttachmentPreview

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AttachmentResult::class.java)) {
                    result.putParcelable("attachment", this.attachment)
                } else if (Serializable::class.java.isAssignableFrom(AttachmentResult::class.java)) {
                    result.putSerializable("attachment", this.attachment as Serializable?)
                }
                return result
            }
    }

    companion object {
        /**
         * The attachment defaults to null, so the action can be fired with no result.
         */
        fun actionNavIolAttachmentProgressToIOLSearchAdvancedFragment(attachment: AttachmentResult? = null): NavDirections =
            ActionNavIolAttachmentProgressToIOLSearchAdvancedFragment(attachment)

        fun actionNavIolAttachmentProgressToNavIolAttachmentPreview(attachment: AttachmentResult? = null): NavDirections =
            ActionNavIolAttachmentProgressToNavIolAttachmentPreview(attachment)

        /**
         * Carries no arguments; only the action id is sent.
         */
        fun globalActionToPinActivity(): NavDirections =
            ActionOnlyNavDirections(R.id.global_action_to_pin_activity)

        /**
         * This function allow you to open the contact detail editor for the contact
         *
         * @param contact the contact
         *
         * @return NavDirections
         */
        fun actionGlobalToEditContactDetailFragment(contact: OxContact? = null): NavDirections =
            ActionGlobalToEditContactDetailFragment(contact)

        /**
         * This function allow you to open the new email with the message identifier, the action code,
         * the shared intent and the recipients.
         *
         * @param identifier [MessageIdentifier] the info about composition
         * @param code the action int
         * @param shareIntent the shared [Intent]
         *
         * @return NavDirections
         */
        fun actionGlobalToMailNewFragment(
            identifier: MessageIdentifier,
            code: Int,
            shareIntent: Intent,
            isActionFromThread: Boolean = false,
            recipients: Array<String>? = null
        ): NavDirections =
            ActionGlobalToMailNewFragment(
                identifier,
                code,
                shareIntent,
                isActionFromThread,
                recipients
            )

        /**
         * This function allow you to navigate to the attachment preview
         *
         * @return NavDirections
         */
        fun actionGlobalToNavAttachmentPreview(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_nav_attachment_preview)

        /**
         * This function allow you to navigate to the attachment download progress
         *
         * @param folderServerId the id of the folder
         * @param message the message
         * @param attachmentServerExtra the attachment server extra
         *
         * @return NavDirections
         */
        fun actionGlobalToNavAttachmentProgress(
            folderServerId: FolderServerId,
            message: LocalMessage,
            attachmentServerExtra: String,
            asyncDownload: Boolean,
            composeActionId: Int,
        ): NavDirections =
            ActionGlobalToNavAttachmentProgress(
                folderServerId,
                message,
                attachmentServerExtra,
                asyncDownload,
                composeActionId,
            )

        /**
         * This function allow you to navigate to move fragment
         *
         * @param fromMailDetailFragment true when the move starts from the mail detail
         *
         * @return NavDirections
         */
        fun actionGlobalToNavPopupMove(fromMailDetailFragment: Boolean): NavDirections =
            ActionGlobalToNavPopupMove(fromMailDetailFragment)
    }
}
