/*
 * Builds NavDirections for global navigation actions that can be started from the conversation
 * screen. Actions without arguments wrap only a destination id in ActionOnlyNavDirections. Actions
 * with arguments pass them to a typed directions class that carries them to the destination.
 */
package it.iol.mail.ui.conversation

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
 * The private constructor means no instance is ever made, so callers use only the companion
 * functions.
 */
class ConversationFragmentDirections private constructor() {
  companion object {
    /**
     * With no contact given, null is passed on as the argument.
     */
    public fun actionGlobalToEditContactDetailFragment(contact: OxContact? = null): NavDirections
        = ActionGlobalToEditContactDetailFragment(contact)

    public fun globalActionToPinActivity(): NavDirections = ActionOnlyNavDirections(R.id.global_action_to_pin_activity)

    /**
     * Forwards all five arguments, in order, to the typed action.
     */
    public fun actionGlobalToNavAttachmentProgress(folderServerId: FolderServerId, message: LocalMessage,
        attachmentServerExtra: String, asyncDownload: Boolean,
        composeActionId: Int): NavDirections = ActionGlobalToNavAttachmentProgress(folderServerId,
        message, attachmentServerExtra, asyncDownload, composeActionId)

    public fun actionGlobalToNavAttachmentPreview(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_nav_attachment_preview)

    public fun actionGlobalToNavPopupMove(fromMailDetailFragment: Boolean): NavDirections =
        ActionGlobalToNavPopupMove(fromMailDetailFragment)

    /**
     * Unless given, isActionFromThread is false and recipients is null.
     */
    public fun actionGlobalToMailNewFragment(identifier: MessageIdentifier, code: Int, shareIntent: Intent,
        isActionFromThread: Boolean = false, recipients: Array<String>? = null): NavDirections =
        ActionGlobalToMailNewFragment(identifier, code, shareIntent, isActionFromThread, recipients)
  }
}
