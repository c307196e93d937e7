/*
 * Builds the NavDirections for global navigation actions that can start from the web view screen.
 * Each factory either wraps its arguments in a matching direction class or returns an
 * ActionOnlyNavDirections that carries only an action id.
 */
package it.iol.mail.ui.widget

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
 * The private constructor leaves the companion factories as the only entry points.
 */
class GeneralWebViewDirections private constructor() {
    companion object {
        /**
         * With no argument the direction carries a null contact.
         */
        fun actionGlobalToEditContactDetailFragment(contact: OxContact? = null): NavDirections = ActionGlobalToEditContactDetailFragment(contact)

        /**
         * isActionFromThread defaults to false and recipients to null, so callers only have to
         * pass identifier, code and shareIntent, the last of which may be null.
         */
        fun actionGlobalToMailNewFragment(
            identifier: MessageIdentifier, code: Int, shareIntent: Intent?, isActionFromThread: Boolean = false, recipients: Array<String>? = null
        ): NavDirections = ActionGlobalToMailNewFragment(identifier, code, shareIntent, isActionFromThread, recipients)

        /**
         * Carries no arguments, so the destination receives an empty argument set.
         */
        fun actionGlobalToNavAttachmentPreview(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_nav_attachment_preview)

        fun actionGlobalToNavAttachmentProgress(folderServerId: FolderServerId, message: LocalMessage, attachmentServerExtra: String, asyncDownload: Boolean, composeActionId: Int): NavDirections =
            ActionGlobalToNavAttachmentProgress(folderServerId, message, attachmentServerExtra, asyncDownload, composeActionId)

        fun actionGlobalToNavPopupMove(fromMailDetailFragment: Boolean): NavDirections = ActionGlobalToNavPopupMove(fromMailDetailFragment)

        /**
         * Like the preview action, this navigates by action id alone.
         */
        fun globalActionToPinActivity(): NavDirections = ActionOnlyNavDirections(R.id.global_action_to_pin_activity)
    }
}
