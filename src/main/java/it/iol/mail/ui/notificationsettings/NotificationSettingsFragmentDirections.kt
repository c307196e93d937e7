/*
 * Builds the NavDirections used from the notification settings screen. One action leads to the
 * filters screen, and the others are global actions that wrap their arguments in the matching
 * direction classes.
 */
package it.iol.mail.ui.notificationsettings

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
 * The private constructor leaves the companion functions as the only entry points.
 */
class NotificationSettingsFragmentDirections private constructor() {
    companion object {
        /**
         * Carries only the action id, with no arguments.
         */
        fun actionNotificationSettingsFragmentToNotificationFiltersFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_notificationSettingsFragment_to_notificationFiltersFragment)

        fun actionGlobalToNavPopupMove(fromMailDetailFragment: Boolean): NavDirections =
            ActionGlobalToNavPopupMove(fromMailDetailFragment)

        /**
         * Callers may omit the last two arguments, which default to false and null.
         */
        fun actionGlobalToMailNewFragment(
            identifier: MessageIdentifier,
            code: Int,
            shareIntent: Intent,
            isActionFromThread: Boolean = false,
            recipients: Array<String>? = null
        ): NavDirections =
            ActionGlobalToMailNewFragment(identifier, code, shareIntent, isActionFromThread, recipients)

        fun actionGlobalToEditContactDetailFragment(contact: OxContact? = null): NavDirections =
            ActionGlobalToEditContactDetailFragment(contact)

        fun actionGlobalToNavAttachmentPreview(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_nav_attachment_preview)

        fun globalActionToPinActivity(): NavDirections =
            ActionOnlyNavDirections(R.id.global_action_to_pin_activity)

        /**
         * Every argument is required and passed through in the same order.
         */
        fun actionGlobalToNavAttachmentProgress(
            folderServerId: FolderServerId,
            message: LocalMessage,
            attachmentServerExtra: String,
            asyncDownload: Boolean,
            composeActionId: Int
        ): NavDirections = ActionGlobalToNavAttachmentProgress(folderServerId, message, attachmentServerExtra, asyncDownload, composeActionId)
    }
}
