/*
 * Describes the two navigation actions out of the folder screen, one to the nav_folder destination
 * and one to nav_thread. Each carries the same folder and thread message id pair. Each packs that
 * pair into a new Bundle under the keys that FolderFragmentArgs.fromBundle reads, so the
 * folder-to-folder action round-trips through that parser.
 */
package it.iol.mail.ui.folder

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.iol.mail.models.FolderDisplayUiModel
import it.telberio.virgiliomailapp.R
import java.io.Serializable

class FolderFragmentDirections private constructor() {
  data class ActionNavFolderToNavFolder(
    val folder: FolderDisplayUiModel,
    val threadMessageId: Long = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_folder_to_nav_folder
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a model implementing both is stored as
        // Parcelable; a model implementing neither makes reading arguments throw.
        if (Parcelable::class.java.isAssignableFrom(FolderDisplayUiModel::class.java)) {
          result.putParcelable("folder", this.folder as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FolderDisplayUiModel::class.java)) {
          result.putSerializable("folder", this.folder as Serializable)
        } else {
          throw UnsupportedOperationException(FolderDisplayUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The id is always written, so a default of -1 arrives explicitly rather than through the
        // reader's fallback.
        result.putLong("threadMessageId", this.threadMessageId)
        return result
      }
  }

  data class ActionNavFolderToNavThread(
    val folder: FolderDisplayUiModel,
    val threadMessageId: Long = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_folder_to_nav_thread
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FolderDisplayUiModel::class.java)) {
          result.putParcelable("folder", this.folder as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FolderDisplayUiModel::class.java)) {
          result.putSerializable("folder", this.folder as Serializable)
        } else {
          throw UnsupportedOperationException(FolderDisplayUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putLong("threadMessageId", this.threadMessageId)
        return result
      }
  }

  companion object
}
