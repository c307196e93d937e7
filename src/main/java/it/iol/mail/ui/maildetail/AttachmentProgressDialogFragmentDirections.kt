/*
 * Builds the navigation directions for leaving the attachment progress dialog: one action that
 * carries a message identifier, a code, a share intent, a thread flag and recipients as a Bundle,
 * and two actions with no arguments. Callers get these through the companion factories, because
 * the private constructor prevents creating the outer class.
 */
package it.iol.mail.ui.maildetail

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import java.io.Serializable

class AttachmentProgressDialogFragmentDirections private constructor() {
  public data class ActionNavAttachmentProgressToMailNewFragment(
    public val identifier: MessageIdentifier?,
    public val code: Int,
    public val shareIntent: Intent?,
    public val isActionFromThread: Boolean = false,
    public val recipients: Array<String>? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_nav_attachment_progress_to_mailNewFragment

    /**
     * A new Bundle is built on every read, with the keys the destination reads its arguments by.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type is checked at runtime, so if MessageIdentifier were neither Parcelable nor
        // Serializable, the failure would only appear when arguments is read. A null identifier is
        // still stored under its key.
        if (Parcelable::class.java.isAssignableFrom(MessageIdentifier::class.java)) {
          result.putParcelable("identifier", this.identifier as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MessageIdentifier::class.java)) {
          result.putSerializable("identifier", this.identifier as Serializable?)
        } else {
          throw UnsupportedOperationException(MessageIdentifier::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("code", this.code)
        result.putBoolean("isActionFromThread", this.isActionFromThread)
        // Intent implements Parcelable, so this first branch is the one taken.
        if (Parcelable::class.java.isAssignableFrom(Intent::class.java)) {
          result.putParcelable("shareIntent", this.shareIntent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Intent::class.java)) {
          result.putSerializable("shareIntent", this.shareIntent as Serializable?)
        } else {
          throw UnsupportedOperationException(Intent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Null recipients are stored as a null array under the key rather than being left out.
        result.putStringArray("recipients", this.recipients)
        return result
      }
  }

  public companion object {
    /**
     * The defaults match the data class defaults, so callers can leave out the thread flag and
     * recipients.
     */
    public fun actionNavAttachmentProgressToMailNewFragment(
      identifier: MessageIdentifier?,
      code: Int,
      shareIntent: Intent?,
      isActionFromThread: Boolean = false,
      recipients: Array<String>? = null
    ): NavDirections = ActionNavAttachmentProgressToMailNewFragment(identifier, code, shareIntent,
        isActionFromThread, recipients)

    public fun actionNavAttachmentProgressToNavAttachmentPreview(): NavDirections =
        ActionOnlyNavDirections(R.id.action_nav_attachment_progress_to_nav_attachment_preview)

    public fun globalActionToPinActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.global_action_to_pin_activity)
  }
}
