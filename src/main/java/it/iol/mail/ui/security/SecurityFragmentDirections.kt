/*
 * Builds NavDirections objects for actions reachable from the security screen. The three
 * screen-specific actions only wrap an action id in ActionOnlyNavDirections and pass no arguments.
 * Among the global actions, some also carry only an id, while others hand their arguments to
 * dedicated direction classes. SecurityFragment uses the first three in its row click listeners.
 */
package it.iol.mail.ui.security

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

/**
 * The private constructor leaves the companion object as the only way in, so the class is never
 * instantiated.
 */
class SecurityFragmentDirections private constructor() {
    /**
     * Each call builds a new directions object, and nothing is cached between calls.
     */
    companion object {
        fun actionSecurityFragmentToPinProtectionFragment(): NavDirections = ActionOnlyNavDirections(
            R.id.action_securityFragment_to_pinProtectionFragment
        )

        fun actionSecurityFragmentToDownloadImagesFragment(): NavDirections = ActionOnlyNavDirections(
            R.id.action_securityFragment_to_downloadImagesFragment
        )

        fun actionSecurityFragmentToDownloadAttachmentsFragment(): NavDirections = ActionOnlyNavDirections(
            R.id.action_securityFragment_to_downloadAttachmentsFragment
        )

        fun actionGlobalToNavPopupMove(fromMailDetailFragment: Boolean): NavDirections = ActionGlobalToNavPopupMove(fromMailDetailFragment)

        /**
         * Target is a PIN activity, still reached through a plain action id.
         */
        fun globalActionToPinActivity(): NavDirections = ActionOnlyNavDirections(R.id.global_action_to_pin_activity)

        fun actionGlobalToNavAttachmentPreview(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_nav_attachment_preview)

        /**
         * Arguments are forwarded in declaration order; isActionFromThread defaults to false and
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
         * A null contact is forwarded as is to the direction class.
         */
        fun actionGlobalToEditContactDetailFragment(
            contact: OxContact? = null
        ): NavDirections = ActionGlobalToEditContactDetailFragment(contact)

        /**
         * All five values reach ActionGlobalToNavAttachmentProgress unchanged and in the same
         * order.
         */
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
    }
}
