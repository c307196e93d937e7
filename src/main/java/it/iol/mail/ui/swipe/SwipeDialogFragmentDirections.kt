/*
 * Builds the NavDirections for the global navigation actions that can be taken from
 * SwipeDialogFragment. The class has a private constructor, so it is used only through its
 * companion factories. Actions without arguments wrap just the action id in
 * ActionOnlyNavDirections. The others delegate to the ActionGlobalTo classes, which carry the
 * given values.
 */
package it.iol.mail.ui.swipe

import android.content.Intent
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

class SwipeDialogFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToNavAttachmentPreview(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_nav_attachment_preview)

        fun actionGlobalToNavPopupMove(fromMailDetailFragment: Boolean): NavDirections = ActionGlobalToNavPopupMove(fromMailDetailFragment)

        fun globalActionToPinActivity(): NavDirections = ActionOnlyNavDirections(R.id.global_action_to_pin_activity)

        /**
         * isActionFromThread defaults to false and recipients to null, so callers may pass only
         * identifier, code and shareIntent.
         */
        fun actionGlobalToMailNewFragment(
            identifier: MessageIdentifier,
            code: Int,
            shareIntent: Intent,
            isActionFromThread: Boolean = false,
            recipients: Array<String>? = null,
        ): NavDirections = ActionGlobalToMailNewFragment(identifier, code, shareIntent, isActionFromThread, recipients)

        fun actionGlobalToNavAttachmentProgress(
            folderServerId: FolderServerId,
            message: LocalMessage,
            attachmentServerExtra: String,
            asyncDownload: Boolean,
            composeActionId: Int
        ): NavDirections = ActionGlobalToNavAttachmentProgress(
                folderServerId, message, attachmentServerExtra, asyncDownload, composeActionId)

        /**
         * contact defaults to null, so this action can be built with no contact.
         */
        fun actionGlobalToEditContactDetailFragment(
            contact: OxContact? = null,
        ): NavDirections = ActionGlobalToEditContactDetailFragment(contact)
    }
}
