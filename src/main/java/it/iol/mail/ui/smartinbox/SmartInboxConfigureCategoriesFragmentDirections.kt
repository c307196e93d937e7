/*
 * Builds the navigation actions available from the configure-categories screen. There is one local
 * action to the add-or-edit-category screen, which carries a smart inbox and a category. The other
 * factory functions forward to shared global action classes or return argument-free
 * ActionOnlyNavDirections. Callers get a NavDirections from the companion and hand it to the
 * navigator, which reads actionId and arguments. The private constructor means the outer class is
 * never instantiated; only the companion functions and the nested data class are used.
 */
package it.iol.mail.ui.smartinbox

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.iol.mail.R.id as ResourceIds
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.OxContact
import it.iol.mail.domain.OxSmartInbox
import java.io.Serializable
import app.navigation.directions.ActionGlobalToEditContactDetailFragment
import app.navigation.directions.ActionGlobalToMailNewFragment
import app.navigation.directions.ActionGlobalToNavAttachmentProgress
import app.navigation.directions.ActionGlobalToNavPopupMove

class SmartInboxConfigureCategoriesFragmentDirections private constructor() {
    data class ActionSmartInboxConfigureCategoriesFragmentToSmartInboxAddOrEditCategoryFragment(
        val smartInbox: OxSmartInbox?,
        val category: OxSmartInbox.Categories.Category,
    ) : NavDirections {
        override val actionId: Int =
            ResourceIds.action_smartInboxConfigureCategoriesFragment_to_smartInboxAddOrEditCategoryFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Picks the Bundle storage by checking the declared class, not the runtime value:
                // Parcelable is tried first, then Serializable. Any other type throws
                // UnsupportedOperationException each time arguments is read. Because the cast is
                // nullable, a null smartInbox is stored as a null entry under its key instead of
                // being omitted.
                if (Parcelable::class.java.isAssignableFrom(OxSmartInbox::class.java)) {
                    result.putParcelable("smartInbox", this.smartInbox as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(OxSmartInbox::class.java)) {
                    result.putSerializable("smartInbox", this.smartInbox as Serializable?)
                } else {
                    throw UnsupportedOperationException("${OxSmartInbox::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // The same check order applies to category, but its cast has no nullable marker
                // because the property can never be null.
                if (Parcelable::class.java.isAssignableFrom(OxSmartInbox.Categories.Category::class.java)) {
                    result.putParcelable("category", this.category as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OxSmartInbox.Categories.Category::class.java)) {
                    result.putSerializable("category", this.category as Serializable)
                } else {
                    throw UnsupportedOperationException("${OxSmartInbox.Categories.Category::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * With no argument, null is forwarded to the global edit-contact action.
         */
        fun actionGlobalToEditContactDetailFragment(contact: OxContact? = null): NavDirections =
            ActionGlobalToEditContactDetailFragment(contact)

        /**
         * Only isActionFromThread and recipients have defaults, false and null respectively. The
         * remaining arguments are passed through unchanged.
         */
        fun actionGlobalToMailNewFragment(
            identifier: MessageIdentifier,
            code: Int,
            shareIntent: Intent,
            isActionFromThread: Boolean = false,
            recipients: Array<String>? = null,
        ): NavDirections =
            ActionGlobalToMailNewFragment(identifier, code, shareIntent, isActionFromThread, recipients)

        /**
         * ActionOnlyNavDirections carries just the action id, with an empty argument bundle.
         */
        fun actionGlobalToNavAttachmentPreview(): NavDirections =
            ActionOnlyNavDirections(ResourceIds.action_global_to_nav_attachment_preview)

        fun actionGlobalToNavAttachmentProgress(
            folderServerId: FolderServerId,
            message: LocalMessage,
            attachmentServerExtra: String?,
            asyncDownload: Boolean,
            composeActionId: Int,
        ): NavDirections =
            ActionGlobalToNavAttachmentProgress(folderServerId, message, attachmentServerExtra, asyncDownload, composeActionId)

        fun actionGlobalToNavPopupMove(
            fromMailDetailFragment: Boolean,
        ): NavDirections = ActionGlobalToNavPopupMove(fromMailDetailFragment)

        fun actionSmartInboxConfigureCategoriesFragmentToSmartInboxAddOrEditCategoryFragment(
            smartInbox: OxSmartInbox?,
            category: OxSmartInbox.Categories.Category,
        ): NavDirections =
            ActionSmartInboxConfigureCategoriesFragmentToSmartInboxAddOrEditCategoryFragment(smartInbox, category)

        fun globalActionToPinActivity(): NavDirections =
            ActionOnlyNavDirections(ResourceIds.global_action_to_pin_activity)
    }
}
