/*
 * Offers the navigation actions available from the dark mode screen as factories that return
 * NavDirections for a NavController. Every action here is global. Two of them carry only an action
 * id through ActionOnlyNavDirections. The other four forward their arguments to dedicated
 * direction classes.
 */
package it.iol.mail.ui.darkmode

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
 * The private constructor means only the companion factories are used.
 */
class DarkModeFragmentDirections private constructor() {
  /**
   * Optional parameters default so callers can omit them: isActionFromThread to false, recipients
   * to null and contact to null.
   */
  companion object {
    /**
     * Takes no arguments, so the destination receives no navigation arguments.
     */
    public fun globalActionToPinActivity(): NavDirections = ActionOnlyNavDirections(R.id.global_action_to_pin_activity)

    public fun actionGlobalToNavAttachmentPreview(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_nav_attachment_preview)

        //returns ActionGlobalToMailNewFragment
    public fun actionGlobalToMailNewFragment(identifier: MessageIdentifier, code: Int, shareIntent: Intent, isActionFromThread: Boolean = false, recipients: Array<String>? = null): NavDirections = ActionGlobalToMailNewFragment(identifier, code, shareIntent, isActionFromThread, recipients)

        //returns ActionGlobalToNavAttachmentProgress
    public fun actionGlobalToNavAttachmentProgress(folderServerId: FolderServerId, message: LocalMessage, attachmentServerExtra: String, asyncDownload: Boolean, composeActionId: Int): NavDirections = ActionGlobalToNavAttachmentProgress(folderServerId, message, attachmentServerExtra, asyncDownload, composeActionId)

        //returns ActionGlobalToEditContactDetailFragment
    public fun actionGlobalToEditContactDetailFragment(contact: OxContact? = null): NavDirections = ActionGlobalToEditContactDetailFragment(contact)

        //returns ActionGlobalToNavPopupMove
    public fun actionGlobalToNavPopupMove(fromMailDetailFragment: Boolean): NavDirections = ActionGlobalToNavPopupMove(fromMailDetailFragment)
  }
}
