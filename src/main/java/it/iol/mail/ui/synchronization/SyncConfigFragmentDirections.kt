/*
 * Defines the navigation directions for the sync config screen. One nested data class carries a
 * User and packs it into a Bundle. The companion object is the entry point: each factory returns a
 * NavDirections value. Actions without arguments wrap only their action id in
 * ActionOnlyNavDirections, while actions with arguments delegate to the matching classes from
 * app.navigation.directions.
 */
package it.iol.mail.ui.synchronization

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
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.OxContact
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; only its nested type and
 * companion factories are used.
 */
class SyncConfigFragmentDirections private constructor() {
  data class ActionSyncConfigFragmentToAccountSyncSettingFragment(
    val user: User
  ) : NavDirections {
    override val actionId: Int = R.id.action_syncConfigFragment_to_accountSyncSettingFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A new Bundle is built on every read of arguments. The Parcelable check comes first, so a
        // User that implements both interfaces is stored as Parcelable. Either way it goes under
        // the "user" key, which the destination must read back.
        if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
          result.putParcelable("user", this.user as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
          result.putSerializable("user", this.user as Serializable)
        } else {
          // If User implements neither interface, every read of arguments throws instead of
          // returning a Bundle.
          throw UnsupportedOperationException(User::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionSyncConfigFragmentToSyncFrequencyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_syncConfigFragment_to_syncFrequencyFragment)

    fun actionSyncConfigFragmentToAccountSyncSettingFragment(user: User):
        NavDirections = ActionSyncConfigFragmentToAccountSyncSettingFragment(user)

    /**
     * With the defaults, callers may omit the last two arguments, which are then forwarded as
     * false and null.
     */
    fun actionGlobalToMailNewFragment(
      identifier: MessageIdentifier,
      code: Int,
      shareIntent: Intent,
      isActionFromThread: Boolean = false,
      recipients: Array<String>? = null,
    ): NavDirections = ActionGlobalToMailNewFragment(identifier, code, shareIntent,
        isActionFromThread, recipients)

    /**
     * When called without an argument, null is forwarded as the contact.
     */
    fun actionGlobalToEditContactDetailFragment(contact: OxContact? = null): NavDirections =
        ActionGlobalToEditContactDetailFragment(contact)

    fun actionGlobalToNavPopupMove(fromMailDetailFragment: Boolean): NavDirections =
        ActionGlobalToNavPopupMove(fromMailDetailFragment)

    fun actionGlobalToNavAttachmentProgress(
      folderServerId: FolderServerId,
      message: LocalMessage,
      attachmentServerExtra: String,
      asyncDownload: Boolean,
      composeActionId: Int,
    ): NavDirections = ActionGlobalToNavAttachmentProgress(folderServerId, message,
        attachmentServerExtra, asyncDownload, composeActionId)

    /**
     * This action and the pin activity action below carry only an action id and no arguments.
     */
    fun actionGlobalToNavAttachmentPreview(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_nav_attachment_preview)

    fun globalActionToPinActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.global_action_to_pin_activity)
  }
}
