/*
 * Exposes factory functions for the global navigation actions reachable from this fragment, each
 * returning NavDirections. The private constructor means they are used only through the companion
 * object. Actions without arguments wrap a resource id in ActionOnlyNavDirections, while the rest
 * pass their arguments to the matching direction class.
 */
package it.iol.mail.ui.blockautomatically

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

class BlockAutomaticallyFragmentDirections private constructor() {
  companion object {
    /**
     * The contact defaults to null, so the action can be triggered with no contact.
     */
    fun actionGlobalToEditContactDetailFragment(contact: OxContact? = null):
        NavDirections = ActionGlobalToEditContactDetailFragment(contact)

    /**
     * If omitted, isActionFromThread is false and recipients is null.
     */
    fun actionGlobalToMailNewFragment(
      identifier: MessageIdentifier,
      code: Int,
      shareIntent: Intent,
      isActionFromThread: Boolean = false,
      recipients: Array<String>? = null
    ): NavDirections = ActionGlobalToMailNewFragment(identifier, code, shareIntent,
        isActionFromThread, recipients)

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

    fun actionGlobalToNavPopupMove(fromMailDetailFragment: Boolean): NavDirections =
        ActionGlobalToNavPopupMove(fromMailDetailFragment)

    fun globalActionToPinActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.global_action_to_pin_activity)
  }
}
