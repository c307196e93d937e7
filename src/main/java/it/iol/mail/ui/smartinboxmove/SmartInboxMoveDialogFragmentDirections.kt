/*
 * Supplies NavDirections for the navigation actions that start from the Smart Inbox move dialog.
 * The action to the move popup is defined here as a data class holding one flag. The companion's
 * other functions either return ActionOnlyNavDirections for actions with no arguments or build
 * imported direction classes. The constructor is private, so the class is used only through its
 * companion functions.
 */
package it.iol.mail.ui.smartinboxmove

import android.content.Intent
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation.directions.ActionGlobalToEditContactDetailFragment
import app.navigation.directions.ActionGlobalToMailNewFragment
import app.navigation.directions.ActionGlobalToNavAttachmentProgress
import app.navigation.directions.ActionGlobalToNavPopupMove
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.OxContact

class SmartInboxMoveDialogFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same flag compare equal, and the action id is fixed
   * for every instance.
   */
  data class ActionNavPopupSmartinboxMoveToNavPopupMove(
    val fromMailDetailFragment: Boolean
  ) : NavDirections {
    override val actionId: Int = it.iol.mail.R.id.action_nav_popup_smartinbox_move_to_nav_popup_move

    /**
     * A new Bundle is built on each read, so changing one returned Bundle does not affect later
     * reads.
     */
    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get()  {
        val result = Bundle()
        result.putBoolean("fromMailDetailFragment", this.fromMailDetailFragment)
        return result
      }
  }

  public companion object {
    public fun globalActionToPinActivity(): NavDirections =
        ActionOnlyNavDirections(it.iol.mail.R.id.global_action_to_pin_activity)

    /**
     * This global variant is built by an imported class, while
     * actionNavPopupSmartinboxMoveToNavPopupMove takes the same flag but uses the local class and
     * its own action id.
     */
    public fun actionGlobalToNavPopupMove(fromMailDetailFragment: Boolean): NavDirections =
        ActionGlobalToNavPopupMove(fromMailDetailFragment)

    /**
     * contact defaults to null, so callers can open the editor without passing a contact.
     */
    public fun actionGlobalToEditContactDetailFragment(contact: OxContact? = null): NavDirections =
        ActionGlobalToEditContactDetailFragment(contact)

    public fun actionNavPopupSmartinboxMoveToNavPopupMove(fromMailDetailFragment: Boolean):
        NavDirections = ActionNavPopupSmartinboxMoveToNavPopupMove(fromMailDetailFragment)

    /**
     * isActionFromThread defaults to false and recipients to null, while identifier, code and
     * shareIntent must always be given.
     */
    public fun actionGlobalToMailNewFragment(
      identifier: MessageIdentifier,
      code: Int,
      shareIntent: Intent,
      isActionFromThread: Boolean = false,
      recipients: kotlin.Array<String>? = null
    ): NavDirections = ActionGlobalToMailNewFragment(identifier, code,
        shareIntent, isActionFromThread, recipients)

    public fun actionGlobalToNavAttachmentProgress(
      folderServerId: FolderServerId,
      message: LocalMessage,
      attachmentServerExtra: String,
      asyncDownload: Boolean,
      composeActionId: Int
    ): NavDirections = ActionGlobalToNavAttachmentProgress(folderServerId, message,
        attachmentServerExtra, asyncDownload, composeActionId)

    /**
     * Like globalActionToPinActivity, this carries only an action id and an empty argument set.
     */
    public fun actionGlobalToNavAttachmentPreview(): NavDirections =
        ActionOnlyNavDirections(it.iol.mail.R.id.action_global_to_nav_attachment_preview)
  }
}
