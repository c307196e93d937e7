/*
 * Builds the navigation action from the listing screen to another listing screen, carrying a
 * folder and an optional thread message id. The companion factory returns an action object whose
 * actionId names the transition. Its arguments bundle is rebuilt on each read with the keys that
 * NewListingFragmentArgs.fromBundle expects.
 */
package it.iol.mail.ui.listing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.iol.mail.R
import it.iol.mail.models.FolderDisplayUiModel
import java.io.Serializable

public class NewListingFragmentDirections private constructor() {
  public companion object {
    public fun actionNewListingFragmentToNewListingFragment(folder: FolderDisplayUiModel,
        threadMessageId: Long = -1L): NavDirections =
        ActionNewListingFragmentToNewListingFragment(folder, threadMessageId)
  }

  data class ActionNewListingFragmentToNewListingFragment(
    val folder: FolderDisplayUiModel,
    val threadMessageId: Long = -1L
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_new_listing_fragment_to_new_listing_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same Parcelable-before-Serializable choice as NewListingFragmentArgs.toBundle,
        // and a folder type with neither makes reading the arguments throw.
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
}
