/*
 * Builds the NavDirections objects used to leave the filter screen. Each companion factory pairs a
 * navigation action id with its arguments. Destinations that take no arguments get an
 * ActionOnlyNavDirections, whose Bundle is empty. Arguments are copied into a Bundle only when a
 * directions object's arguments are read. The private constructor means callers reach these
 * builders only through the companion.
 */
package it.iol.mail.ui.filter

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
import it.iol.mail.models.MailFilterRule
import java.io.Serializable

class FilterFragmentDirections private constructor() {
  companion object {
    /**
     * Calling with no rule still works: the Bundle then holds a null "filter" entry, provided one
     * of the type checks below matches.
     */
    public fun actionFilterFragmentToManageFilterFragment(filter: MailFilterRule? = null):
        NavDirections = ActionFilterFragmentToManageFilterFragment(filter)

    public fun actionGlobalToEditContactDetailFragment(contact: OxContact? = null): NavDirections =
        ActionGlobalToEditContactDetailFragment(contact)

    /**
     * identifier, code and shareIntent are required; the thread flag and recipients fall back to
     * false and null.
     */
    public fun actionGlobalToMailNewFragment(
      identifier: MessageIdentifier,
      code: Int,
      shareIntent: Intent,
      isActionFromThread: Boolean = false,
      recipients: Array<String>? = null,
    ): NavDirections = ActionGlobalToMailNewFragment(identifier, code, shareIntent,
        isActionFromThread, recipients)

    public fun actionGlobalToNavAttachmentPreview(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_nav_attachment_preview)

    public fun actionGlobalToNavAttachmentProgress(
      folderServerId: FolderServerId,
      message: LocalMessage,
      attachmentServerExtra: String?,
      asyncDownload: Boolean,
      composeActionId: Int,
    ): NavDirections = ActionGlobalToNavAttachmentProgress(folderServerId, message,
        attachmentServerExtra, asyncDownload, composeActionId)

    public fun actionGlobalToNavPopupMove(fromMailDetailFragment: Boolean): NavDirections =
        ActionGlobalToNavPopupMove(fromMailDetailFragment)

    public fun globalActionToPinActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.global_action_to_pin_activity)
  }

  public data class ActionFilterFragmentToManageFilterFragment(
    public val filter: MailFilterRule? = null,
  ) : NavDirections {
    /**
     * Fixed id for every instance; only the Bundle contents vary with the rule.
     */
    override val actionId: Int = R.id.action_filterFragment_to_manageFilterFragment

    /**
     * Each read builds a fresh Bundle, so changes made to a returned Bundle do not affect later
     * reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is on the declared class MailFilterRule, not on the instance. Parcelable is
        // checked first, so a class implementing both is stored as Parcelable. If it implements
        // neither, the Bundle has no "filter" key at all.
        if (Parcelable::class.java.isAssignableFrom(MailFilterRule::class.java)) {
          result.putParcelable("filter", this.filter as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MailFilterRule::class.java)) {
          result.putSerializable("filter", this.filter as Serializable?)
        }
        return result
      }
  }
}
