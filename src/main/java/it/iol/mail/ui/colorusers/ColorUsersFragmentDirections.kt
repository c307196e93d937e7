/*
 * Builds the navigation actions available from the color users screen, each as a NavDirections
 * holding an action id and a Bundle of arguments. The local action carries the chosen user's id
 * and theme color under the keys userId and selectedTheme, and the receiving screen has to read
 * them with the same names and types. The companion's other factories wrap action classes from
 * elsewhere, or use ActionOnlyNavDirections when an action takes no arguments. The private
 * constructor leaves the companion functions as the only way in.
 */
package it.iol.mail.ui.colorusers

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation.directions.ActionGlobalToEditContactDetailFragment
import app.navigation.directions.ActionGlobalToMailNewFragment
import app.navigation.directions.ActionGlobalToNavAttachmentProgress
import app.navigation.directions.ActionGlobalToNavPopupMove
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.OxContact

class ColorUsersFragmentDirections private constructor() {

    /**
     * As a data class, two actions with the same user id and theme compare equal.
     */
    data class ActionColorUsersFragmentToColorFragment(
        val userId: Long,
        val selectedTheme: Int,
    ) : NavDirections {
        override val actionId: Int = it.iol.mail.R.id.action_colorUsersFragment_to_colorFragment

        @Suppress("CanBeVal")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so changing one returned bundle does not
                // affect later reads.
                val result = Bundle()
                result.putLong("userId", this.userId)
                result.putInt("selectedTheme", this.selectedTheme)
                return result
            }
    }

    companion object {
        /**
         * For example, calling it with 5 and 3 gives arguments with userId 5L and selectedTheme 3.
         */
        fun actionColorUsersFragmentToColorFragment(userId: Long, selectedTheme: Int): NavDirections = ActionColorUsersFragmentToColorFragment(userId, selectedTheme)

        fun actionGlobalToEditContactDetailFragment(contact: OxContact? = null): NavDirections = ActionGlobalToEditContactDetailFragment(contact)

        fun actionGlobalToMailNewFragment(
            identifier: MessageIdentifier,
            code: Int,
            shareIntent: Intent,
            isActionFromThread: Boolean = false,
            recipients: Array<String>? = null
        ): NavDirections = ActionGlobalToMailNewFragment(identifier, code, shareIntent, isActionFromThread, recipients)

        fun actionGlobalToNavAttachmentPreview(): NavDirections = androidx.navigation.ActionOnlyNavDirections(it.iol.mail.R.id.action_global_to_nav_attachment_preview)

        fun actionGlobalToNavAttachmentProgress(
            folderServerId: FolderServerId,
            message: LocalMessage,
            attachmentServerExtra: String,
            asyncDownload: Boolean,
            composeActionId: Int
        ): NavDirections = ActionGlobalToNavAttachmentProgress(folderServerId, message, attachmentServerExtra, asyncDownload, composeActionId)

        fun actionGlobalToNavPopupMove(fromMailDetailFragment: Boolean): NavDirections = ActionGlobalToNavPopupMove(fromMailDetailFragment)

        fun globalActionToPinActivity(): NavDirections = androidx.navigation.ActionOnlyNavDirections(it.iol.mail.R.id.global_action_to_pin_activity)
    }
}
