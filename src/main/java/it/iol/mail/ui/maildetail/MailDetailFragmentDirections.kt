/*
 * Supplies the navigation actions that start from the mail detail screen, each returned as a
 * NavDirections that a NavController can navigate with. Actions without arguments wrap an action
 * id in ActionOnlyNavDirections, while actions with arguments hand their parameters, in the same
 * order, to the shared ActionGlobalTo classes. The private constructor leaves the companion object
 * as the only way in.
 */
package it.iol.mail.ui.maildetail

import android.content.Intent
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.OxContact
import app.navigation.directions.ActionGlobalToEditContactDetailFragment
import app.navigation.directions.ActionGlobalToMailNewFragment
import app.navigation.directions.ActionGlobalToNavAttachmentProgress
import app.navigation.directions.ActionGlobalToNavPopupMove

class MailDetailFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToEditContactDetailFragment(contact: OxContact? = null):
                NavDirections = ActionGlobalToEditContactDetailFragment(contact)

        /**
         * isActionFromThread and recipients have defaults, so a caller needs to give only the
         * identifier, code and share intent.
         */
        fun actionGlobalToMailNewFragment(
            identifier: MessageIdentifier,
            code: Int,
            shareIntent: Intent,
            isActionFromThread: Boolean = false,
            recipients: Array<String>? = null
        ): NavDirections = ActionGlobalToMailNewFragment(identifier, code, shareIntent, isActionFromThread, recipients)

        fun actionGlobalToNavAttachmentPreview(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_to_nav_attachment_preview)

        fun actionGlobalToNavAttachmentProgress(
            folderServerId: FolderServerId,
            message: LocalMessage,
            attachmentServerExtra: String,
            asyncDownload: Boolean,
            composeActionId: Int
        ): NavDirections = ActionGlobalToNavAttachmentProgress(folderServerId, message,
                attachmentServerExtra, asyncDownload, composeActionId)

        /**
         * The flag is passed straight through to the popup's arguments.
         */
        fun actionGlobalToNavPopupMove(fromMailDetailFragment: Boolean): NavDirections =
                ActionGlobalToNavPopupMove(fromMailDetailFragment)

        fun globalActionToPinActivity(): NavDirections =
                ActionOnlyNavDirections(R.id.global_action_to_pin_activity)
    }
}
