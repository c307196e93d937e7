/*
 * Builds the NavDirections that the folder list screen can navigate with. The add-folder action is
 * defined here and packs its own arguments into a Bundle. The other factories pass their
 * parameters straight to direction classes from app.navigation.directions, or wrap a global action
 * id in ActionOnlyNavDirections when it has no arguments.
 */
package it.iol.mail.ui.folderlist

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

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class FolderListFragmentDirections private constructor() {

  data class ActionNavFolderListToNavAddFolder(
    val addOnLeft: Boolean,
    val fromMailDetailFragment: Boolean = false,
    val fromActionMove: Boolean = false,
    val fromSelectFolder: Boolean = false,
    val folderServerId: FolderServerId? = null
  ) : NavDirections {
    /**
     * The action id is fixed; only the Bundle contents change between instances.
     */
    override val actionId: Int =
        R.id.action_nav_folder_list_to_nav_add_folder

    /**
     * Every read builds a fresh Bundle from the current fields, so changes made to a returned
     * Bundle are not kept.
     */
    override val arguments: Bundle
      get() {
        val result_ = Bundle()
        result_.putBoolean("addOnLeft", this.addOnLeft)
        result_.putBoolean("fromMailDetailFragment", this.fromMailDetailFragment)
        result_.putBoolean("fromActionMove", this.fromActionMove)
        result_.putBoolean("fromSelectFolder", this.fromSelectFolder)
        // The check is made on the FolderServerId class rather than on the value. A Parcelable
        // type is stored with putParcelable, otherwise a Serializable type is stored with
        // putSerializable. If the type is neither, the folderServerId key is left out of the
        // Bundle entirely. When a branch does apply, a null id is written as a null entry under
        // the key.
        if (Parcelable::class.java.isAssignableFrom(FolderServerId::class.java)) {
          result_.putParcelable("folderServerId", this.folderServerId as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FolderServerId::class.java)) {
          result_.putSerializable("folderServerId", this.folderServerId as Serializable?)
        }
        return result_
      }
  }

  companion object {
    /**
     * With the default, the edit-contact destination receives a null contact.
     */
    fun actionGlobalToEditContactDetailFragment(contact: OxContact? = null):
        NavDirections = ActionGlobalToEditContactDetailFragment(contact)

    fun actionGlobalToMailNewFragment(
      identifier: MessageIdentifier,
      code: Int,
      shareIntent: Intent,
      isActionFromThread: Boolean = false,
      recipients: Array<String>? = null
    ): NavDirections = ActionGlobalToMailNewFragment(identifier, code, shareIntent,
        isActionFromThread, recipients)

    /**
     * Carries no arguments, so the destination gets nothing from this screen.
     */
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

    /**
     * Only addOnLeft is required. Example: actionNavFolderListToNavAddFolder(true) yields a Bundle
     * with addOnLeft true, the three other flags false, and folderServerId null when that key is
     * written.
     */
    fun actionNavFolderListToNavAddFolder(
      addOnLeft: Boolean,
      fromMailDetailFragment: Boolean = false,
      fromActionMove: Boolean = false,
      fromSelectFolder: Boolean = false,
      folderServerId: FolderServerId? = null
    ): NavDirections = ActionNavFolderListToNavAddFolder(addOnLeft, fromMailDetailFragment,
        fromActionMove, fromSelectFolder, folderServerId)

    fun globalActionToPinActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.global_action_to_pin_activity)
  }
}
