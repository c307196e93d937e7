/*
 * Builds the NavDirections used to leave the application settings screen. The class cannot be
 * instantiated, so callers use the companion factories. Each factory does one of three things: it
 * wraps a bare action id in ActionOnlyNavDirections, it returns the folder-list data class that
 * packs its three arguments into a Bundle, or it hands a global action to a class in
 * app.navigation.directions with the arguments passed through unchanged.
 */
package it.iol.mail.ui.application

import android.content.Intent
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.OxContact
import app.navigation.directions.ActionGlobalToEditContactDetailFragment
import app.navigation.directions.ActionGlobalToMailNewFragment
import app.navigation.directions.ActionGlobalToNavAttachmentProgress
import app.navigation.directions.ActionGlobalToNavPopupMove

class ApplicationFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same arguments compare equal. Its defaults match the
   * companion factory, giving a folder list that is not selection-only, not advanced search and
   * not locked to a server.
   */
  data class ActionApplicationFragmentToNavFolderList(
    val isSelectionOnly: Boolean = false,
    val isAdvancedSearch: Boolean = false,
    val lockServerId: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_applicationFragment_to_nav_folder_list

    /**
     * Builds a fresh Bundle on every read. The string keys must match the argument names declared
     * for the destination, and a null lockServerId is stored as a null string entry rather than
     * left out.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isSelectionOnly", this.isSelectionOnly)
        result.putBoolean("isAdvancedSearch", this.isAdvancedSearch)
        result.putString("lockServerId", this.lockServerId)
        return result
      }
  }

  companion object {
    /**
     * Passes all five values straight to ActionGlobalToMailNewFragment; recipients stays null
     * unless given.
     */
    fun actionGlobalToMailNewFragment(
      identifier: MessageIdentifier,
      code: Int,
      shareIntent: Intent,
      isActionFromThread: Boolean = false,
      recipients: Array<String>? = null
    ): NavDirections = ActionGlobalToMailNewFragment(identifier, code, shareIntent,
        isActionFromThread, recipients)

    fun actionGlobalToNavPopupMove(fromMailDetailFragment: Boolean): NavDirections =
        ActionGlobalToNavPopupMove(fromMailDetailFragment)

    fun actionGlobalToEditContactDetailFragment(contact: OxContact? = null): NavDirections =
        ActionGlobalToEditContactDetailFragment(contact)

    fun actionGlobalToNavAttachmentProgress(
      folderServerId: FolderServerId,
      message: LocalMessage,
      attachmentServerExtra: String,
      asyncDownload: Boolean,
      composeActionId: Int
    ): NavDirections =
        ActionGlobalToNavAttachmentProgress(folderServerId, message,
        attachmentServerExtra, asyncDownload, composeActionId)

    /**
     * These action-only directions carry no arguments, so the destination receives an empty
     * argument Bundle.
     */
    fun actionGlobalToNavAttachmentPreview(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_nav_attachment_preview)

    fun globalActionToPinActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.global_action_to_pin_activity)

    fun actionApplicationFragmentToSwipeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_applicationFragment_to_swipeFragment)

    /**
     * The defaults mirror the data class, so calling this with no arguments is the same as
     * constructing it directly, as ApplicationFragment does.
     */
    fun actionApplicationFragmentToNavFolderList(
      isSelectionOnly: Boolean = false,
      isAdvancedSearch: Boolean = false,
      lockServerId: String? = null
    ): NavDirections = ActionApplicationFragmentToNavFolderList(isSelectionOnly, isAdvancedSearch,
        lockServerId)

    fun actionApplicationFragmentToIolContactsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_applicationFragment_to_iolContactsFragment)

    fun actionApplicationFragmentToConfigurationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_applicationFragment_to_configurationFragment)

    fun actionApplicationFragmentToNotificationSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_applicationFragment_to_notificationSettingsFragment)

    fun actionApplicationFragmentToFilterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_applicationFragment_to_filterFragment)
  }
}
