/*
 * Builds the navigation actions available from the attachment preview screen. There is one local
 * action to the advanced search tabs, which carries a TabType, plus several global actions to
 * other destinations. Each companion factory returns a NavDirections. Action-only entries hold
 * just an id, while the others wrap their parameters in direction classes from
 * app.navigation.directions.
 */
package it.iol.mail.ui.attachmentpreview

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
import it.iol.mail.ui.advancedsearch.TabType
import java.io.Serializable

class IOLAttachmentPreviewFragmentDirections private constructor() {
    /**
     * Navigation action whose arguments bundle carries the tab to open under the key "tabToOpen";
     * because it is a data class, two instances with the same tab are equal.
     */
    @Suppress("CyclomaticComplexMethod", "ClassName", "RedundantVisibilityModifier")
    data class ActionNavIolAttachmentPreviewToIOLSearchAdvancedTabsFragment(
        public val tabToOpen: TabType,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_nav_iol_attachment_preview_to_IOLSearchAdvancedTabsFragment

        @Suppress("CyclomaticComplexMethod", "DuplicatedCode", "DEPRECATION")
        public override val arguments: Bundle
            @Suppress("CyclomaticComplexMethod")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TabType::class.java)) {
                    result.putParcelable("tabToOpen", this.tabToOpen as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TabType::class.java)) {
                    result.putSerializable("tabToOpen", this.tabToOpen as Serializable)
                } else {
                    throw UnsupportedOperationException(TabType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun globalActionToPinActivity(): NavDirections =
            ActionOnlyNavDirections(R.id.global_action_to_pin_activity)

        /**
         * The contact defaults to null, so the action can be created without passing a contact.
         */
        fun actionGlobalToEditContactDetailFragment(contact: OxContact? = null): NavDirections =
            ActionGlobalToEditContactDetailFragment(contact)

        /**
         * Only isActionFromThread and recipients have defaults, false and null; identifier, code
         * and shareIntent must always be given.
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
         * All five parameters are required and are passed through in the same order.
         */
        fun actionGlobalToNavAttachmentProgress(
            folderServerId: FolderServerId,
            message: LocalMessage,
            attachmentServerExtra: String,
            asyncDownload: Boolean,
            composeActionId: Int,
        ): NavDirections = ActionGlobalToNavAttachmentProgress(folderServerId, message,
                attachmentServerExtra, asyncDownload, composeActionId)

        fun actionGlobalToNavPopupMove(fromMailDetailFragment: Boolean): NavDirections =
            ActionGlobalToNavPopupMove(fromMailDetailFragment)

        fun actionNavIolAttachmentPreviewToIOLSearchAdvancedTabsFragment(tabToOpen: TabType):
                NavDirections = ActionNavIolAttachmentPreviewToIOLSearchAdvancedTabsFragment(tabToOpen)

        /**
         * This action-only direction reaches the preview destination by its id, with no arguments.
         */
        fun actionGlobalToNavAttachmentPreview(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_to_nav_attachment_preview)
    }
}
