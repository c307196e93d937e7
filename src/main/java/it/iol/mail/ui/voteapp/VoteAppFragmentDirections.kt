/*
 * Builds the NavDirections objects for actions reachable from the vote-app screen: one compose
 * action specific to this fragment, plus global actions to compose, contact editing, the move
 * popup, attachment preview and progress, and the PIN activity. Only the local compose action is
 * defined here; it packs its fields into a Bundle whose keys the destination reads back. The other
 * argument-bearing actions come from shared direction classes. Callers use the companion
 * factories, which supply the defaults for the thread flag and recipient list.
 */
package it.iol.mail.ui.voteapp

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
import java.io.Serializable

public class VoteAppFragmentDirections private constructor() {
    /**
     * Private so callers go through the companion factory; because it is a data class holding an
     * array, equality compares recipients by reference, not by content.
     */
    private data class ActionVoteAppFragmentToMailNewFragment(
        public val identifier: MessageIdentifier?,
        public val code: Int,
        public val shareIntent: Intent?,
        public val isActionFromThread: Boolean = false,
        public val recipients: Array<String>? = null,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_voteAppFragment_to_mailNewFragment

        /**
         * Built afresh on each read, so each caller gets a new Bundle holding the current field
         * values.
         */
        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // The test is made on the class, not the value, so a null identifier still takes
                // the Parcelable or Serializable branch and is stored as null under its key.
                if (Parcelable::class.java.isAssignableFrom(MessageIdentifier::class.java)) {
                    result.putParcelable("identifier", this.identifier as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(MessageIdentifier::class.java)) {
                    result.putSerializable("identifier", this.identifier as Serializable?)
                } else {
                    throw UnsupportedOperationException(MessageIdentifier::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putInt("code", this.code)
                // Written even when left at its false default, so the destination always finds the
                // key.
                result.putBoolean("isActionFromThread", this.isActionFromThread)
                // Intent implements Parcelable, so this first branch is the one taken and the
                // later branches do not run for it.
                if (Parcelable::class.java.isAssignableFrom(Intent::class.java)) {
                    result.putParcelable("shareIntent", this.shareIntent as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Intent::class.java)) {
                    result.putSerializable("shareIntent", this.shareIntent as Serializable?)
                } else {
                    throw UnsupportedOperationException(Intent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null array is stored as a null value under the key rather than left out.
                result.putStringArray("recipients", this.recipients)
                return result
            }
    }

    public companion object {
        /**
         * Unlike the global compose action below, this one accepts a null identifier, which is
         * what VoteAppFragment passes when it starts a report.
         */
        public fun actionVoteAppFragmentToMailNewFragment(
            identifier: MessageIdentifier?,
            code: Int,
            shareIntent: Intent?,
            isActionFromThread: Boolean = false,
            recipients: Array<String>? = null,
        ): NavDirections = ActionVoteAppFragmentToMailNewFragment(identifier, code, shareIntent,
                isActionFromThread, recipients)

        /**
         * Takes a non-null identifier and delegates the Bundle building to the shared global
         * action class.
         */
        public fun actionGlobalToMailNewFragment(
            identifier: MessageIdentifier,
            code: Int,
            shareIntent: Intent?,
            isActionFromThread: Boolean = false,
            recipients: Array<String>? = null,
        ): NavDirections = ActionGlobalToMailNewFragment(identifier, code, shareIntent,
                isActionFromThread, recipients)

        public fun actionGlobalToEditContactDetailFragment(contact: OxContact? = null): NavDirections
                = ActionGlobalToEditContactDetailFragment(contact)

        public fun actionGlobalToNavPopupMove(fromMailDetailFragment: Boolean): NavDirections =
                ActionGlobalToNavPopupMove(fromMailDetailFragment)

        /**
         * The preview takes no arguments, so the bare action id is enough.
         */
        public fun actionGlobalToNavAttachmentPreview(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_to_nav_attachment_preview)

        public fun actionGlobalToNavAttachmentProgress(
            folderServerId: FolderServerId,
            message: LocalMessage,
            attachmentServerExtra: String,
            asyncDownload: Boolean,
            composeActionId: Int,
        ): NavDirections = ActionGlobalToNavAttachmentProgress(folderServerId, message,
                attachmentServerExtra, asyncDownload, composeActionId)

        public fun globalActionToPinActivity(): NavDirections =
                ActionOnlyNavDirections(R.id.global_action_to_pin_activity)
    }
}
