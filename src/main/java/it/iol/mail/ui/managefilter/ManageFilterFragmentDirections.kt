/*
 * Builds the navigation targets reachable from the manage-filter screen, each a NavDirections that
 * pairs an action id with an argument Bundle. Two nested data classes cover the screen's own
 * actions to the contacts screen and the folder list. The companion factories wrap these classes
 * and also expose global actions. They delegate to shared direction classes, or to
 * ActionOnlyNavDirections when an action needs no arguments.
 */
package it.iol.mail.ui.managefilter

import android.content.Intent
import android.os.Bundle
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
 * The private constructor prevents instances; the companion holds the factories.
 */
class ManageFilterFragmentDirections private constructor() {
  public data class ActionManageFilterFragmentToContactsFragment(
    public val code: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_manageFilterFragment_to_contactsFragment

    /**
     * Builds a fresh Bundle on each read, so a caller can modify it without affecting later
     * navigations.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("code", this.code)
        return result
      }
  }

  public data class ActionManageFilterFragmentToNavFolderList(
    public val isSelectionOnly: Boolean = false,
    public val isAdvancedSearch: Boolean = false,
    public val lockServerId: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_manageFilterFragment_to_nav_folder_list

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Every boolean is written even when it equals its default of false.
        result.putBoolean("isSelectionOnly", this.isSelectionOnly)
        result.putBoolean("isAdvancedSearch", this.isAdvancedSearch)
        // A null lockServerId is still written, so the key is always present in the bundle.
        result.putString("lockServerId", this.lockServerId)
        return result
      }
  }

  public companion object {
    public
        fun actionManageFilterFragmentToContactsFragment(code: Int): NavDirections
        =
        ActionManageFilterFragmentToContactsFragment(code)

    public
        /**
         * The defaults mirror the data class, so a call with no arguments targets the folder list
         * with both flags false and no locked server.
         */
        fun actionManageFilterFragmentToNavFolderList(isSelectionOnly: Boolean = false,
        isAdvancedSearch: Boolean = false, lockServerId: String? = null): NavDirections =
        ActionManageFilterFragmentToNavFolderList(isSelectionOnly, isAdvancedSearch, lockServerId)

    public fun actionGlobalToEditContactDetailFragment(contact: OxContact? = null): NavDirections =
        ActionGlobalToEditContactDetailFragment(contact)

    /**
     * Passes every argument unchanged, in the same order, to the shared global direction.
     */
    public fun actionGlobalToMailNewFragment(
      identifier: MessageIdentifier,
      code: Int,
      shareIntent: Intent,
      isActionFromThread: Boolean = false,
      recipients: Array<String>? = null
    ): NavDirections = ActionGlobalToMailNewFragment(identifier, code, shareIntent,
        isActionFromThread, recipients)

    public fun actionGlobalToNavAttachmentProgress(
      folderServerId: FolderServerId,
      message: LocalMessage,
      attachmentServerExtra: String,
      asyncDownload: Boolean,
      composeActionId: Int
    ): NavDirections = ActionGlobalToNavAttachmentProgress(folderServerId, message,
        attachmentServerExtra, asyncDownload, composeActionId)

    public fun actionGlobalToNavPopupMove(fromMailDetailFragment: Boolean): NavDirections =
        ActionGlobalToNavPopupMove(fromMailDetailFragment)

    /**
     * Global actions that carry no arguments use ActionOnlyNavDirections, whose argument Bundle is
     * empty.
     */
    public fun actionGlobalToNavAttachmentPreview(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_nav_attachment_preview)

    public fun globalActionToPinActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.global_action_to_pin_activity)
  }
}
