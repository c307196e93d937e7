/*
 * Builds NavDirections for the pin protection screen: the global actions it shares with other
 * screens, plus two actions local to it, one to the PIN fragment and one to the
 * block-automatically screen. The private constructor leaves only the companion functions usable.
 * Actions without arguments are ActionOnlyNavDirections carrying just an id, and the rest delegate
 * to direction classes that hold their parameters.
 */
package it.iol.mail.ui.pin.fragment

import android.content.Intent
import androidx.annotation.IdRes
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

class PinProtectionFragmentDirections private constructor() {
    companion object {
        fun globalActionToPinActivity(): NavDirections = ActionOnlyNavDirections(R.id.global_action_to_pin_activity)
        fun actionGlobalToEditContactDetailFragment(contact: OxContact? = null): NavDirections =
            ActionGlobalToEditContactDetailFragment(contact)

        /**
         * The defaults match those in the PIN fragment's directions: the thread flag is false and
         * recipients are null.
         */
        fun actionGlobalToMailNewFragment(
            identifier: MessageIdentifier,
            code: Int,
            shareIntent: Intent,
            isActionFromThread: Boolean = false,
            recipients: Array<String>? = null,
        ): NavDirections = ActionGlobalToMailNewFragment(identifier, code, shareIntent, isActionFromThread, recipients)
        fun actionGlobalToNavAttachmentPreview(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_nav_attachment_preview)
        /**
         * Used by PinProtectionFragment both for the modify-PIN row and when the PIN switch is
         * pressed on.
         */
        fun actionPinProtectionFragmentToPinFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_pinProtectionFragment_to_pinFragment)

        /**
         * Reached from the block-automatically row on the same screen.
         */
        fun actionPinProtectionFragmentToBlockAutomaticallyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_pinProtectionFragment_to_blockAutomaticallyFragment)

        fun actionGlobalToNavPopupMove(
            fromMailDetailFragment: Boolean
        ): NavDirections = ActionGlobalToNavPopupMove(fromMailDetailFragment)

        /**
         * composeActionId must be a resource id; the other four arguments are passed through
         * unchanged.
         */
        fun actionGlobalToNavAttachmentProgress(
            folderServerId: FolderServerId,
            message: LocalMessage,
            attachmentServerExtra: String,
            asyncDownload: Boolean,
            @IdRes
            composeActionId: Int
        ): NavDirections = ActionGlobalToNavAttachmentProgress(folderServerId, message, attachmentServerExtra, asyncDownload, composeActionId)

    }
}
