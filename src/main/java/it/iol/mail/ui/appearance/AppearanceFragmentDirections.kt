/*
 * Supplies the NavDirections that the appearance screen and its global actions use. Actions that
 * take arguments are passed to the matching classes in app.navigation.directions, with the values
 * in the same order. Actions without arguments wrap a navigation resource id in
 * ActionOnlyNavDirections. The private constructor leaves the companion object as the only way to
 * use this class.
 */
package it.iol.mail.ui.appearance

import android.content.Intent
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

/**
 * Only the companion functions are reachable, because the constructor is private.
 */
public class AppearanceFragmentDirections private constructor() {
  public companion object {
    /**
     * With no contact passed, null is handed on to the edit contact action.
     */
    public fun actionGlobalToEditContactDetailFragment(contact: OxContact? = null):
        NavDirections = ActionGlobalToEditContactDetailFragment(contact)

    /**
     * isActionFromThread defaults to false and recipients to null, so callers must supply only the
     * identifier, code and share intent.
     */
    public fun actionGlobalToMailNewFragment(
      identifier: MessageIdentifier,
      code: Int,
      shareIntent: Intent,
      isActionFromThread: Boolean = false,
      recipients: Array<String>? = null,
    ): NavDirections = ActionGlobalToMailNewFragment(identifier, code, shareIntent, isActionFromThread, recipients)

    /**
     * Every one of the five values is required and is handed on unchanged.
     */
    public fun actionGlobalToNavAttachmentProgress(
      folderServerId: FolderServerId,
      message: LocalMessage,
      attachmentServerExtra: String,
      asyncDownload: Boolean,
      composeActionId: Int,
    ): NavDirections = ActionGlobalToNavAttachmentProgress(folderServerId, message,
        attachmentServerExtra, asyncDownload, composeActionId)

    public fun actionGlobalToNavPopupMove(fromMailDetailFragment: Boolean):
        NavDirections = ActionGlobalToNavPopupMove(fromMailDetailFragment)

    /**
     * Carries no arguments; the destination comes from the resource id alone.
     */
    public fun globalActionToPinActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.global_action_to_pin_activity)

    public fun actionGlobalToNavAttachmentPreview(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_nav_attachment_preview)

    /**
     * AppearanceFragment uses these four actions, one for each clickable section.
     */
    public fun actionAppearanceFragmentToDarkModeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_appearanceFragment_to_darkModeFragment)

    public fun actionAppearanceFragmentToConversationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_appearanceFragment_to_conversationFragment)

    public fun actionAppearanceFragmentToColorUsersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_appearanceFragment_to_colorUsersFragment)

    public fun actionAppearanceFragmentToSmartInboxAccountListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_appearanceFragment_to_smartInboxAccountListFragment)
  }
}
