/*
 * Gathers factories for the global navigation actions reachable from the privacy disclosure
 * dialog, each returning a NavDirections for the nav controller. Actions that take arguments wrap
 * them in their generated direction classes, while argument-free ones use ActionOnlyNavDirections
 * with just the action id.
 */
package it.iol.mail.ui.privacydisclosure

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
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class PrivacyDisclosureDialogFragmentDirections private constructor() {
  companion object {
    /**
     * Passing no contact sends null as the argument.
     */
    fun actionGlobalToEditContactDetailFragment(contact: OxContact? = null): NavDirections =
        ActionGlobalToEditContactDetailFragment(contact)

    /**
     * Default values let callers leave out the thread flag and the recipients, which are then
     * passed as false and null.
     */
    fun actionGlobalToMailNewFragment(
      identifier: MessageIdentifier,
      code: Int,
      shareIntent: Intent?,
      isActionFromThread: Boolean = false,
      recipients: Array<String>? = null,
    ): NavDirections = ActionGlobalToMailNewFragment(identifier, code, shareIntent,
        isActionFromThread, recipients)

    fun actionGlobalToNavAttachmentPreview(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_nav_attachment_preview)

    fun actionGlobalToNavAttachmentProgress(
      folderServerId: FolderServerId,
      message: LocalMessage,
      attachmentServerExtra: String?,
      asyncDownload: Boolean,
      composeActionId: Int,
    ): NavDirections =
        ActionGlobalToNavAttachmentProgress(folderServerId, message, attachmentServerExtra,
        asyncDownload, composeActionId)

    /**
     * The boolean is forwarded as the only argument of the move popup action.
     */
    fun actionGlobalToNavPopupMove(fromMailDetailFragment: Boolean): NavDirections =
        ActionGlobalToNavPopupMove(fromMailDetailFragment)

    fun globalActionToPinActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.global_action_to_pin_activity)
  }
}
