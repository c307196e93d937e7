/*
 * Gathers the navigation actions reachable from the add-or-edit folder screen as factory functions
 * returning NavDirections. The private constructor leaves the companion functions as the only
 * entry points. Most of them delegate to shared global direction classes, and two carry only an
 * action id with no arguments. The folder-list action belongs to this screen, so its class is
 * defined here and packs its three values into a Bundle each time its arguments are read.
 */
package it.iol.mail.ui.addoreditfolder

import android.content.Intent
import android.os.Bundle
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

class AddOrEditFolderFragmentDirections private constructor() {
  companion object {
      fun actionGlobalToMailNewFragment(
      identifier: MessageIdentifier,
      code: Int,
      shareIntent: Intent,
      isActionFromThread: Boolean = false,
      recipients: Array<String>? = null
  ): NavDirections = ActionGlobalToMailNewFragment(identifier, code, shareIntent,
      isActionFromThread, recipients)

  fun actionGlobalToNavAttachmentProgress(
      folderServerId: FolderServerId,
      message: LocalMessage,
      attachmentServerExtra: String?,
      asyncDownload: Boolean,
      composeActionId: Int
  ): NavDirections = ActionGlobalToNavAttachmentProgress(folderServerId, message,
      attachmentServerExtra, asyncDownload, composeActionId)

  /**
   * Passes the flag straight through, so the move popup knows whether it was opened from the mail
   * detail screen.
   */
  fun actionGlobalToNavPopupMove(fromMailDetailFragment: Boolean): NavDirections =
      ActionGlobalToNavPopupMove(fromMailDetailFragment)

  /**
   * ActionOnlyNavDirections supplies an empty argument Bundle along with the id.
   */
  fun globalActionToPinActivity(): NavDirections =
      ActionOnlyNavDirections(R.id.global_action_to_pin_activity)

  fun actionGlobalToNavAttachmentPreview(): NavDirections =
      ActionOnlyNavDirections(R.id.action_global_to_nav_attachment_preview)

  fun actionGlobalToEditContactDetailFragment(
      contact: OxContact? = null
  ): NavDirections = ActionGlobalToEditContactDetailFragment(contact)

    /**
     * All three parameters have defaults, so calling it with no arguments gives false, false and
     * null.
     */
    fun actionNavAddFolderToNavFolderList(
        isSelectionOnly: Boolean = false,
        isAdvancedSearch: Boolean = false,
        lockServerId: String? = null
    ): NavDirections =
        ActionNavAddFolderToNavFolderList(isSelectionOnly, isAdvancedSearch, lockServerId)
  }

    /**
     * The Bundle keys are exactly the property names, and each destination reads its values back
     * under those keys.
     */
    data class ActionNavAddFolderToNavFolderList(
        val isSelectionOnly: Boolean = false,
        val isAdvancedSearch: Boolean = false,
        val lockServerId: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_add_folder_to_nav_folder_list

        /**
         * A new Bundle is built on every read, so changes made to a returned Bundle do not carry
         * over. A null lockServerId is stored as a null string, so the key is always present.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isSelectionOnly", this.isSelectionOnly)
                result.putBoolean("isAdvancedSearch", this.isAdvancedSearch)
                result.putString("lockServerId", this.lockServerId)
                return result
            }

        /**
         * Lists all three fields, so logged navigation events show the arguments that were passed.
         */
        override fun toString(): String {
            return "ActionNavAddFolderToNavFolderList(isSelectionOnly=$isSelectionOnly, isAdvancedSearch=$isAdvancedSearch, lockServerId=$lockServerId)"
        }
    }
}
