/*
 * Builds the NavDirections for the global actions reachable from the smart inbox category screen.
 * The class cannot be instantiated, so callers use only the companion factories. Actions with
 * arguments wrap them in their own direction types, while actions without arguments return an
 * ActionOnlyNavDirections that carries only the action id.
 */
package it.iol.mail.ui.smartinbox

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

class SmartInboxAddOrEditCategoryFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToNavPopupMove(fromMailDetailFragment: Boolean): NavDirections =
            ActionGlobalToNavPopupMove(fromMailDetailFragment)

        /**
         * Omitting the contact passes null to the edit contact direction.
         */
        fun actionGlobalToEditContactDetailFragment(
            contact: OxContact? = null
        ): NavDirections = ActionGlobalToEditContactDetailFragment(contact)

        /**
         * Only identifier, code and shareIntent are required. isActionFromThread defaults to false
         * and recipients to null, and all five are passed through in declaration order.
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

        /**
         * Carries no arguments, only the resource id of the global attachment preview action.
         */
        fun actionGlobalToNavAttachmentPreview(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_nav_attachment_preview)

        fun actionGlobalToNavAttachmentProgress(
            folderServerId: FolderServerId,
            message: LocalMessage,
            attachmentServerExtra: String,
            asyncDownload: Boolean,
            composeActionId: Int
        ): NavDirections = ActionGlobalToNavAttachmentProgress(
            folderServerId,
            message,
            attachmentServerExtra,
            asyncDownload,
            composeActionId
        )

        fun globalActionToPinActivity(): NavDirections =
            ActionOnlyNavDirections(R.id.global_action_to_pin_activity)
    }
}
