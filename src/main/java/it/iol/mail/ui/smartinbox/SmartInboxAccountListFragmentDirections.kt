/*
 * Builds the navigation requests the smart-inbox account list screen can issue: one
 * screen-specific action that carries an email address, plus global actions to contact editing,
 * mail composing, attachment preview and progress, the move popup and the PIN activity. The
 * companion object's functions are the entry points, and each returns a NavDirections whose action
 * id and argument bundle the navigation controller reads. Most global actions delegate to shared
 * direction classes, while the two argument-free ones wrap only an action id in
 * ActionOnlyNavDirections.
 */
package it.iol.mail.ui.smartinbox

import android.content.Intent
import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.OxContact

import app.navigation.directions.ActionGlobalToEditContactDetailFragment
import app.navigation.directions.ActionGlobalToMailNewFragment
import app.navigation.directions.ActionGlobalToNavAttachmentProgress
import app.navigation.directions.ActionGlobalToNavPopupMove

/**
 * The private constructor leaves the companion functions and the nested class as the only usable
 * members.
 */
class SmartInboxAccountListFragmentDirections private constructor() {
  /**
   * As a data class, two instances built with the same email compare equal.
   */
  public data class ActionSmartInboxAccountListFragmentToSmartInboxConfigureCategoriesFragment(
      public val email: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_smartInboxAccountListFragment_to_smartInboxConfigureCategoriesFragment

    /**
     * A fresh Bundle is built on each read, so the destination must read the email with the same
     * "email" key used here.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  public companion object {
    /**
     * The contact defaults to null, and the call passes it on unchanged.
     */
    public fun actionGlobalToEditContactDetailFragment(contact: OxContact? = null): NavDirections =
        ActionGlobalToEditContactDetailFragment(contact)

    public fun actionGlobalToMailNewFragment(
      identifier: MessageIdentifier,
      code: Int,
      shareIntent: Intent,
      isActionFromThread: Boolean = false,
      recipients: Array<String>? = null
    ): NavDirections = ActionGlobalToMailNewFragment(identifier, code, shareIntent,
        isActionFromThread, recipients)

    /**
     * No arguments are attached, so the destination receives only the action id.
     */
    public fun actionGlobalToNavAttachmentPreview(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_nav_attachment_preview)

    public fun actionGlobalToNavAttachmentProgress(
      folderServerId: FolderServerId,
      message: LocalMessage,
      attachmentServerExtra: String,
      asyncDownload: Boolean,
      composeActionId: Int
    ): NavDirections = ActionGlobalToNavAttachmentProgress(folderServerId, message, attachmentServerExtra,
        asyncDownload, composeActionId)

    public fun actionGlobalToNavPopupMove(fromMailDetailFragment: Boolean): NavDirections =
        ActionGlobalToNavPopupMove(fromMailDetailFragment)

    /**
     * Returning the NavDirections type keeps callers from depending on the nested class.
     */
    public fun actionSmartInboxAccountListFragmentToSmartInboxConfigureCategoriesFragment(
      email: String
    ): NavDirections =
        SmartInboxAccountListFragmentDirections.ActionSmartInboxAccountListFragmentToSmartInboxConfigureCategoriesFragment(email)

    public fun globalActionToPinActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.global_action_to_pin_activity)
  }
}
