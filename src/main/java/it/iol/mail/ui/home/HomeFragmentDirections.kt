/*
 * Navigation directions from the home screen. One is an argument-free action to the thread
 * destination, and the other carries a folder and a thread message id to the listing screen. The
 * companion factories build them, and the data class builds a new argument Bundle each time
 * arguments is read.
 */
package it.iol.mail.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.iol.mail.R
import it.iol.mail.models.FolderDisplayUiModel
import java.io.Serializable

class HomeFragmentDirections private constructor() {

    /**
     * When the caller gives no threadMessageId, it is -1L, and that value is still written to the
     * bundle.
     */
    data class ActionNavHomeToNewListingFragment(val folder: FolderDisplayUiModel,
                                                 val threadMessageId: Long = -1L) :
        NavDirections {
        override val actionId: Int = R.id.action_nav_home_to_new_listing_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The folder type is checked at run time. It is stored as a Parcelable if it
                // implements Parcelable, otherwise as a Serializable, and otherwise reading
                // arguments throws.
                if (Parcelable::class.java.isAssignableFrom(FolderDisplayUiModel::class.java)) {
                    result.putParcelable("folder", this.folder as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FolderDisplayUiModel::class.java)) {
                    result.putSerializable("folder", this.folder as Serializable)
                } else {
                    throw UnsupportedOperationException(FolderDisplayUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putLong("threadMessageId", this.threadMessageId)
                return result
            }
    }

    companion object {

        fun actionNavHomeToNavThread(): NavDirections =
            ActionOnlyNavDirections(R.id.action_nav_home_to_nav_thread)


        fun actionNavHomeToNewListingFragment(
            folder: FolderDisplayUiModel, threadMessageId: Long = -1L
        ): NavDirections = ActionNavHomeToNewListingFragment(folder, threadMessageId)
    }
}
