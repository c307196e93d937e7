/*
 * Typed navigation directions for the swipe screen. One nested class carries the user id and
 * direction to the swipe dialog action. The companion builds that action and several global
 * actions, each delegating to a shared directions class or to an argument-less
 * ActionOnlyNavDirections. The private constructor leaves the companion as the only entry point.
 */
package it.iol.mail.ui.swipe

import android.content.Intent
import android.os.Bundle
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

class SwipeFragmentDirections private constructor() {
  data class ActionSwipeFragmentToSwipeDialogFragment(
    val userId: Long,
    val direction: Int
  ) : NavDirections {
    /**
     * This id must match the action declared in the navigation graph.
     */
    override val actionId: Int = R.id.action_swipeFragment_to_swipeDialogFragment

    /**
     * A new Bundle is built on every read, for example userId 5 and direction 1 become Long
     * "userId"=5 and Int "direction"=1.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("userId", this.userId)
        result.putInt("direction", this.direction)
        return result
      }
  }

  companion object {
    /**
     * contact defaults to null.
     */
    fun actionGlobalToEditContactDetailFragment(contact: OxContact? = null): NavDirections =
        ActionGlobalToEditContactDetailFragment(contact)

    fun actionGlobalToMailNewFragment(
      identifier: MessageIdentifier,
      code: Int,
      shareIntent: Intent,
      isActionFromThread: Boolean = false,
      recipients: Array<String>? = null
    ): NavDirections = ActionGlobalToMailNewFragment(identifier, code, shareIntent,
        isActionFromThread, recipients)

    /**
     * Carries only the action id, with no arguments.
     */
    fun actionGlobalToNavAttachmentPreview(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_nav_attachment_preview)

    fun actionGlobalToNavAttachmentProgress(
      folderServerId: FolderServerId,
      message: LocalMessage,
      attachmentServerExtra: String,
      asyncDownload: Boolean,
      composeActionId: Int
    ): NavDirections = ActionGlobalToNavAttachmentProgress(folderServerId, message, attachmentServerExtra,
        asyncDownload, composeActionId)

    fun actionGlobalToNavPopupMove(fromMailDetailFragment: Boolean): NavDirections =
        ActionGlobalToNavPopupMove(fromMailDetailFragment)

    /**
     * SwipeFragment passes 1 for left and 0 for right.
     */
    fun actionSwipeFragmentToSwipeDialogFragment(userId: Long, direction: Int): NavDirections =
        ActionSwipeFragmentToSwipeDialogFragment(userId, direction)

    fun globalActionToPinActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.global_action_to_pin_activity)
  }
}
