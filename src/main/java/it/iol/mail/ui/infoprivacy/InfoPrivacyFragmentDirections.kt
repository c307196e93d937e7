/*
 * Navigation directions for the info-privacy screen. The nested data class turns a web-view URL
 * and optional title into an arguments Bundle under a fixed action id. The companion exposes
 * factory functions that return NavDirections. Most of them wrap direction classes imported from
 * app.navigation.directions, and two build ActionOnlyNavDirections that carry an id only. The
 * fragment in this package calls only actionInfoPrivacyFragmentToGeneralWebView.
 */
package it.iol.mail.ui.infoprivacy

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

/**
 * The private constructor blocks instances; callers use only the companion's functions.
 */
class InfoPrivacyFragmentDirections private constructor() {
    /**
     * As a data class, two directions with the same url and title compare equal.
     */
    data class ActionInfoPrivacyFragmentToGeneralWebView(
        val url: String,
        val title: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_infoPrivacyFragment_to_generalWebView

        /**
         * A new Bundle is built on each read, so callers never share one mutable instance. The
         * keys "url" and "title" must match the argument names of the web-view destination. A null
         * title is stored as a null entry rather than left out.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                result.putString("title", this.title)
                return result
            }
    }

    companion object {
        fun actionGlobalToEditContactDetailFragment(
            contact: OxContact? = null
        ): NavDirections = ActionGlobalToEditContactDetailFragment(contact)

        fun actionGlobalToMailNewFragment(
            identifier: MessageIdentifier,
            code: Int,
            shareIntent: Intent,
            isActionFromThread: Boolean = false,
            recipients: Array<String>? = null
        ): NavDirections = ActionGlobalToMailNewFragment(
            identifier,
            code,
            shareIntent,
            isActionFromThread,
            recipients
        )

        /**
         * title defaults to null, so callers may pass only a URL.
         */
        fun actionInfoPrivacyFragmentToGeneralWebView(
            url: String,
            title: String? = null
        ): NavDirections = ActionInfoPrivacyFragmentToGeneralWebView(url, title)

        /**
         * ActionOnlyNavDirections carries the action id with empty arguments.
         */
        fun actionGlobalToNavAttachmentPreview(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_nav_attachment_preview)

        fun actionGlobalToNavAttachmentProgress(
            folderServerId: FolderServerId,
            message: LocalMessage,
            attachmentServerExtra: String,
            asyncDownload: Boolean,
            composeActionId: Int
        ): NavDirections =
            ActionGlobalToNavAttachmentProgress(folderServerId, message, attachmentServerExtra, asyncDownload, composeActionId)

        fun actionGlobalToNavPopupMove(fromMailDetailFragment: Boolean): NavDirections =
            ActionGlobalToNavPopupMove(fromMailDetailFragment)

        /**
         * Like the preview action, this passes no arguments; only the action id is sent.
         */
        fun globalActionToPinActivity(): NavDirections =
            ActionOnlyNavDirections(R.id.global_action_to_pin_activity)
    }
}
