/*
 * Builds the navigation directions reachable from the download attachments screen, all of them
 * global actions. The class cannot be instantiated, so callers use the companion factories. Each
 * factory returns either an argument-less ActionOnlyNavDirections holding just an action id, or an
 * action object that carries the given arguments to its destination for a NavController to
 * navigate with.
 */
package it.iol.mail.ui.downloadattachments

import android.content.Intent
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

/**
 * The private constructor leaves the companion object as the only way to get directions.
 */
class DownloadAttachmentsFragmentDirections private constructor() {
    companion object {
        /**
         * Carries no arguments, so the preview destination receives an empty arguments bundle.
         */
        fun actionGlobalToNavAttachmentPreview(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_nav_attachment_preview)

        fun globalActionToPinActivity(): NavDirections =
            ActionOnlyNavDirections(R.id.global_action_to_pin_activity)

        /**
         * Passes all five values unchanged to the progress destination; none has a default, so
         * every caller must supply asyncDownload and composeActionId too.
         */
        fun actionGlobalToNavAttachmentProgress(
            folderServerId: FolderServerId,
            message: LocalMessage,
            attachmentServerExtra: String,
            asyncDownload: Boolean,
            composeActionId: Int
        ): NavDirections =
            ActionGlobalToNavAttachmentProgress(
                folderServerId,
                message,
                attachmentServerExtra,
                asyncDownload,
                composeActionId
            )

        /**
         * The contact defaults to null, so calling with no argument navigates without a contact to
         * edit.
         */
        fun actionGlobalToEditContactDetailFragment(
            contact: OxContact? = null
        ): NavDirections =
            ActionGlobalToEditContactDetailFragment(contact)

        fun actionGlobalToNavPopupMove(fromMailDetailFragment: Boolean): NavDirections =
            ActionGlobalToNavPopupMove(fromMailDetailFragment)

        /**
         * Only identifier, code and shareIntent are required; isActionFromThread defaults to false
         * and recipients to null.
         */
        fun actionGlobalToMailNewFragment(
            identifier: MessageIdentifier,
            code: Int,
            shareIntent: Intent,
            isActionFromThread: Boolean = false,
            recipients: Array<String>? = null
        ): NavDirections = ActionGlobalToMailNewFragment(
            identifier,
            code,
            shareIntent,
            isActionFromThread,
            recipients
        )
    }
}
