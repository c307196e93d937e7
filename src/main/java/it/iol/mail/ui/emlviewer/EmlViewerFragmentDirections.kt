/*
 * Builds the navigation directions that leave the EML viewer screen. Three destinations carry only
 * an action id, and the attachment-progress action carries five arguments. The companion factories
 * are the entry points. The attachment-progress factory wraps its arguments in a data class that
 * builds a new Bundle each time arguments is read.
 */
package it.iol.mail.ui.emlviewer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.domain.FolderServerId
import java.io.Serializable

class EmlViewerFragmentDirections private constructor() {
  /**
   * Holds the five values the attachment-progress destination needs. As a data class, two
   * instances with equal values compare equal.
   */
  data class ActionNavEmlViewerToNavAttachmentProgress(
    val folderServerId: FolderServerId,
    val message: LocalMessage,
    val attachmentServerExtra: String?,
    val asyncDownload: Boolean,
    val composeActionId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_nav_eml_viewer_to_nav_attachment_progress

    /**
     * Built fresh on every read, so each read returns a new Bundle with the same values, keyed by
     * the property names.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each object type is stored according to the interface its class implements, with
        // Parcelable checked first. If neither applies, reading arguments throws
        // UnsupportedOperationException instead of returning a Bundle.
        if (Parcelable::class.java.isAssignableFrom(FolderServerId::class.java)) {
          result.putParcelable("folderServerId", this.folderServerId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FolderServerId::class.java)) {
          result.putSerializable("folderServerId", this.folderServerId as Serializable)
        } else {
          throw UnsupportedOperationException(FolderServerId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(LocalMessage::class.java)) {
          result.putParcelable("message", this.message as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalMessage::class.java)) {
          result.putSerializable("message", this.message as Serializable)
        } else {
          throw UnsupportedOperationException(LocalMessage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null attachmentServerExtra is still written under its key, as a null value, rather
        // than left out.
        result.putString("attachmentServerExtra", this.attachmentServerExtra)
        result.putBoolean("asyncDownload", this.asyncDownload)
        result.putInt("composeActionId", this.composeActionId)
        return result
      }
  }

  public companion object {
    public fun globalActionToPinActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.global_action_to_pin_activity)

    /**
     * Points the viewer back at its own destination, with no arguments.
     */
    public fun actionNavEmlViewerToNavEmlViewer(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_eml_viewer_to_nav_eml_viewer)

    public fun actionNavEmlViewerToNavAttachmentPreview(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_eml_viewer_to_nav_attachment_preview)

    public fun actionNavEmlViewerToNavAttachmentProgress(
      folderServerId: FolderServerId,
      message: LocalMessage,
      attachmentServerExtra: String?,
      asyncDownload: Boolean,
      composeActionId: Int
    ): NavDirections = ActionNavEmlViewerToNavAttachmentProgress(folderServerId, message,
        attachmentServerExtra, asyncDownload, composeActionId)
  }
}
