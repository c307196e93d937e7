/*
 * Builds the NavDirections that the account sync settings screen can navigate with. The private
 * constructor leaves the companion functions as the only way in. Moves with no arguments wrap a
 * resource action id in ActionOnlyNavDirections. Moves that carry data hand their arguments, in
 * the same order, to the imported direction classes.
 */
package it.iol.mail.ui.synchronization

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

class AccountSyncSettingFragmentDirections private constructor() {
  companion object {
    /**
     * Callers may omit contact, in which case null is passed on.
     */
    public fun actionGlobalToEditContactDetailFragment(contact: OxContact? = null):
        NavDirections = ActionGlobalToEditContactDetailFragment(contact)

    public fun actionAccountSyncSettingFragmentToSyncFrequencyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountSyncSettingFragment_to_syncFrequencyFragment)

    public fun globalActionToPinActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.global_action_to_pin_activity)

    public fun actionGlobalToNavPopupMove(fromMailDetailFragment: Boolean):
        NavDirections = ActionGlobalToNavPopupMove(fromMailDetailFragment)

    /**
     * All five arguments are required and are passed by position, so their order must match the
     * ActionGlobalToNavAttachmentProgress constructor.
     */
    public fun actionGlobalToNavAttachmentProgress(
      folderServerId: FolderServerId,
      message: LocalMessage,
      attachmentServerExtra: String,
      asyncDownload: Boolean,
      composeActionId: Int
    ): NavDirections = ActionGlobalToNavAttachmentProgress(
      folderServerId, message,
        attachmentServerExtra, asyncDownload, composeActionId)

    public fun actionGlobalToNavAttachmentPreview(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_nav_attachment_preview)

    /**
     * Only identifier, code and shareIntent must be given. isActionFromThread falls back to false
     * and recipients to null.
     */
    public fun actionGlobalToMailNewFragment(
      identifier: MessageIdentifier,
      code: Int,
      shareIntent: Intent,
      isActionFromThread: Boolean = false,
      recipients: Array<String>? = null
    ): NavDirections = ActionGlobalToMailNewFragment(identifier, code,
        shareIntent, isActionFromThread, recipients)
  }
}
