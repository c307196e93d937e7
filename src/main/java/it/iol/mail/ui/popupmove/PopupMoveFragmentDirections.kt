/*
 * Builds the navigation directions used to leave the popup-move screen. A nested data class packs
 * the add-folder destination's arguments into a Bundle, and companion functions return
 * NavDirections for that action and for several global actions. A caller takes a NavDirections
 * from one of these functions and hands it to the navigation controller, which reads its actionId
 * and arguments.
 */
package it.iol.mail.ui.popupmove

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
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
import java.io.Serializable

class PopupMoveFragmentDirections private constructor() {
  /**
   * Only addOnLeft is required. Calling with just true yields three false flags and a null folder
   * id.
   */
  data class ActionNavPopupMoveToNavAddFolder(
    val addOnLeft: Boolean,
    val fromMailDetailFragment: Boolean = false,
    val fromActionMove: Boolean = false,
    val fromSelectFolder: Boolean = false,
    val folderServerId: FolderServerId? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_popup_move_to_nav_add_folder

    /**
     * This is a getter, so every read builds a fresh Bundle from the current property values.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The string keys are the names under which the destination looks these values up, so
      // renaming one here alone would break that lookup.
      result.putBoolean("addOnLeft", this.addOnLeft)
      result.putBoolean("fromMailDetailFragment", this.fromMailDetailFragment)
      result.putBoolean("fromActionMove", this.fromActionMove)
      result.putBoolean("fromSelectFolder", this.fromSelectFolder)
      // The folder id goes in as Parcelable or Serializable, whichever its type supports
      if (Parcelable::class.java.isAssignableFrom(FolderServerId::class.java)) {
        // A null id is still stored under the key, holding a null value.
        result.putParcelable("folderServerId", this.folderServerId as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(FolderServerId::class.java)) {
        result.putSerializable("folderServerId", this.folderServerId as Serializable?)
      }
      // If FolderServerId were neither Parcelable nor Serializable, the bundle would have no
      // folderServerId key at all.
      return result
    }
  }

  companion object {
    /**
     * The defaults match the data class's defaults, and the result is typed as plain
     * NavDirections.
     */
    fun actionNavPopupMoveToNavAddFolder(
      addOnLeft: Boolean,
      fromMailDetailFragment: Boolean = false,
      fromActionMove: Boolean = false,
      fromSelectFolder: Boolean = false,
      folderServerId: FolderServerId? = null
    ): NavDirections = ActionNavPopupMoveToNavAddFolder(addOnLeft, fromMailDetailFragment,
        fromActionMove, fromSelectFolder, folderServerId)

    /**
     * The global-action functions only forward their arguments to the matching classes in
     * app.navigation.directions.
     */
    fun actionGlobalToNavAttachmentProgress(
      folderServerId: FolderServerId,
      message: LocalMessage,
      attachmentServerExtra: String,
      asyncDownload: Boolean,
      composeActionId: Int
    ): NavDirections = ActionGlobalToNavAttachmentProgress(folderServerId, message,
        attachmentServerExtra, asyncDownload, composeActionId)

    /**
     * Takes no arguments, so ActionOnlyNavDirections carries just the action id and an empty
     * argument set.
     */
    fun globalActionToPinActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.global_action_to_pin_activity)

    fun actionGlobalToMailNewFragment(
      identifier: MessageIdentifier,
      code: Int,
      shareIntent: Intent,
      isActionFromThread: Boolean = false,
      recipients: Array<String>? = null
    ): NavDirections = ActionGlobalToMailNewFragment(identifier, code, shareIntent, isActionFromThread,
        recipients)

    fun actionGlobalToNavAttachmentPreview(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_nav_attachment_preview)

    /**
     * With no contact given, null is passed through.
     */
    fun actionGlobalToEditContactDetailFragment(contact: OxContact? = null): NavDirections =
        ActionGlobalToEditContactDetailFragment(contact)

    fun actionGlobalToNavPopupMove(fromMailDetailFragment: Boolean): NavDirections =
        ActionGlobalToNavPopupMove(fromMailDetailFragment)
  }
}
