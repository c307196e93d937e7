/*
 * Builds Navigation component NavDirections for three actions leaving the controller and folder
 * screens. Each data class pairs a fixed action id from R.id with a Bundle rebuilt on every read
 * of arguments, keyed by the argument names the destination reads. Callers use the companion
 * factories, which return these classes typed as NavDirections, and hand the result to a
 * NavController.
 */
package it.iol.mail.ui.controller

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import java.io.Serializable

/**
 * The private constructor allows no instances, so only the nested classes and companion factories
 * are usable.
 */
class ControllerFragmentDirections private constructor() {
  data class ActionNavControllerToNavMailDetailPager(
    val isFromNotification: Boolean = false,
    val isFromListing: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_controller_to_nav_mail_detail_pager

    /**
     * The string keys must match the argument names the destination reads, or the flags arrive
     * missing and fall back to its defaults.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromNotification", this.isFromNotification)
        result.putBoolean("isFromListing", this.isFromListing)
        return result
      }
  }

  data class ActionNavFolderToNavMailDetail(
    val isNotificationDetail: Boolean = false,
    val identifier: MessageIdentifier? = null,
    val isFromDeferredSearch: Boolean = false,
    val isFromListing: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_folder_to_nav_mail_detail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isNotificationDetail", this.isNotificationDetail)
        // If MessageIdentifier is Parcelable it goes in with putParcelable, otherwise with
        // putSerializable if Serializable; if it is neither, the identifier is left out. A null
        // identifier is cast to the nullable type and stored as null.
        if (Parcelable::class.java.isAssignableFrom(MessageIdentifier::class.java)) {
          result.putParcelable("identifier", this.identifier as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MessageIdentifier::class.java)) {
          result.putSerializable("identifier", this.identifier as Serializable?)
        }
        result.putBoolean("isFromDeferredSearch", this.isFromDeferredSearch)
        result.putBoolean("isFromListing", this.isFromListing)
        return result
      }
  }

  data class ActionNavFolderToNavThread(
    val threadRootMessageId: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_folder_to_nav_thread

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("threadRootMessageId", this.threadRootMessageId)
        return result
      }
  }

  companion object {
    fun actionNavControllerToNavMailDetailPager(
      isFromNotification: Boolean = false,
      isFromListing: Boolean = false,
    ): NavDirections = ActionNavControllerToNavMailDetailPager(isFromNotification, isFromListing)

    fun actionNavFolderToNavMailDetail(
      isNotificationDetail: Boolean = false,
      identifier: MessageIdentifier? = null,
      isFromDeferredSearch: Boolean = false,
      isFromListing: Boolean = false,
    ): NavDirections = ActionNavFolderToNavMailDetail(isNotificationDetail, identifier,
        isFromDeferredSearch, isFromListing)

    /**
     * Unlike the other factories, threadRootMessageId has no default, so a caller must always
     * supply it.
     */
    fun actionNavFolderToNavThread(threadRootMessageId: String): NavDirections =
        ActionNavFolderToNavThread(threadRootMessageId)
  }
}
