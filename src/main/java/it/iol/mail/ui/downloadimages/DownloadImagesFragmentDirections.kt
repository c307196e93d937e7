/*
 * Provides the navigation actions reachable from the download images screen, each returned as a
 * NavDirections value ready to pass to a NavController. The private constructor leaves only the
 * companion functions. Actions without arguments carry just an action id through
 * ActionOnlyNavDirections. The others hand their arguments unchanged to a dedicated directions
 * class.
 */
package it.iol.mail.ui.downloadimages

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

class DownloadImagesFragmentDirections private constructor() {
    companion object {
        /**
         * The contact defaults to null, so this action can be built without a contact.
         */
        fun actionGlobalToEditContactDetailFragment(

            contact: OxContact? = null

        ): NavDirections = ActionGlobalToEditContactDetailFragment(contact)

        fun globalActionToPinActivity(): NavDirections =
            ActionOnlyNavDirections(R.id.global_action_to_pin_activity)

        /**
         * identifier, code and shareIntent are required. isActionFromThread defaults to false and
         * recipients to null.
         */
        fun actionGlobalToMailNewFragment(

            identifier: MessageIdentifier,

            code: Int,

            shareIntent: Intent,

            isActionFromThread: Boolean = false,

            recipients: Array<String>? = null

        ): NavDirections = ActionGlobalToMailNewFragment(identifier, code, shareIntent, isActionFromThread, recipients)

        /**
         * All five arguments are required, and they are forwarded in the same order.
         */
        fun actionGlobalToNavAttachmentProgress(

            folderServerId: FolderServerId,

            message: LocalMessage,

            attachmentServerExtra: String,

            asyncDownload: Boolean,

            composeActionId: Int

        ): NavDirections = ActionGlobalToNavAttachmentProgress(folderServerId, message, attachmentServerExtra, asyncDownload, composeActionId)

        /**
         * The single flag is forwarded unchanged.
         */
        fun actionGlobalToNavPopupMove(

            fromMailDetailFragment: Boolean

        ): NavDirections = ActionGlobalToNavPopupMove(fromMailDetailFragment)

        /**
         * Takes no arguments, so only the action id is carried.
         */
        fun actionGlobalToNavAttachmentPreview(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_nav_attachment_preview)
    }
}
