/*
 * Builds the navigation targets reachable from the tutorial screen as NavDirections objects, each
 * pairing an action id from R.id with a Bundle of arguments. The nested data class carries the
 * arguments for the tutorial-to-compose action and writes them into a Bundle each time arguments
 * is read. The companion's factory functions construct that class, the shared global direction
 * classes, or ActionOnlyNavDirections for actions without arguments. The Bundle keys written here
 * are the ones the destination reads back, so a key renamed on one side breaks the other.
 */
package it.iol.mail.ui.tutorial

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

class TutorialFragmentDirections private constructor() {
    /**
     * identifier and shareIntent are nullable but must be passed explicitly, while
     * isActionFromThread defaults to false and recipients to null.
     */
    data class ActionTutorialFragmentToMailNewFragment(
        val identifier: MessageIdentifier?,
        val code: Int,
        val shareIntent: Intent?,
        val isActionFromThread: Boolean = false,
        val recipients: Array<String>? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_tutorialFragment_to_mailNewFragment

        /**
         * A new Bundle is built from the current field values on every access.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The branch depends on whether MessageIdentifier implements Parcelable or
                // Serializable; if it implements neither, reading arguments throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(MessageIdentifier::class.java)) {
                    result.putParcelable("identifier", this.identifier as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(MessageIdentifier::class.java)) {
                    result.putSerializable("identifier", this.identifier as Serializable?)
                } else {
                    throw UnsupportedOperationException(MessageIdentifier::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putInt("code", this.code)
                if (Parcelable::class.java.isAssignableFrom(Intent::class.java)) {
                    result.putParcelable("shareIntent", this.shareIntent as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Intent::class.java)) {
                    result.putSerializable("shareIntent", this.shareIntent as Serializable?)
                } else {
                    throw UnsupportedOperationException(Intent::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("isActionFromThread", this.isActionFromThread)
                // A null recipients array is stored as a null entry under its key.
                result.putStringArray("recipients", this.recipients)
                return result
            }

        /**
         * A data class would compare the recipients array by reference, so equals is written out
         * to compare it with contentEquals; two directions whose arrays hold the same strings are
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // A null other, or an object of any other runtime class, is never equal.
            if (javaClass != other?.javaClass) return false

            other as ActionTutorialFragmentToMailNewFragment

            if (identifier != other.identifier) return false
            if (code != other.code) return false
            if (shareIntent != other.shareIntent) return false
            if (isActionFromThread != other.isActionFromThread) return false
            if (!recipients.contentEquals(other.recipients)) return false

            return true
        }

        override fun hashCode(): Int {
            // A null identifier or shareIntent hashes to 0, and recipients uses contentHashCode to
            // stay consistent with equals; for example, identifier null, code 5 and everything
            // else null or false gives 0, 5, 155, 4805, 148955.
            var result = identifier.hashCode()
            result = 31 * result + code
            result = 31 * result + shareIntent.hashCode()
            result = 31 * result + (if (isActionFromThread) 1 else 0)
            result = 31 * result + (recipients?.contentHashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // Arrays.toString prints the recipients' elements, such as [a, b], instead of the
            // array's identity string, and prints null for a null array.
            return "ActionTutorialFragmentToMailNewFragment(identifier=$identifier, code=$code, shareIntent=$shareIntent, isActionFromThread=$isActionFromThread, recipients=${java.util.Arrays.toString(recipients)})"
        }
    }

    companion object {
        /**
         * The return type is NavDirections, so callers depend only on the interface and not on the
         * nested class.
         */
        fun actionTutorialFragmentToMailNewFragment(
            identifier: MessageIdentifier?,
            code: Int,
            shareIntent: Intent?,
            isActionFromThread: Boolean = false,
            recipients: Array<String>? = null
        ): NavDirections = ActionTutorialFragmentToMailNewFragment(identifier, code,
            shareIntent,
            isActionFromThread, recipients)

        /**
         * Actions without arguments wrap only an action id in ActionOnlyNavDirections, so their
         * arguments Bundle is empty.
         */
        fun globalActionToPinActivity(): NavDirections =
            ActionOnlyNavDirections(R.id.global_action_to_pin_activity)
        fun actionGlobalToNavAttachmentPreview(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_nav_attachment_preview)
        /**
         * Takes the same arguments as the tutorial-specific factory but builds
         * ActionGlobalToMailNewFragment; this factory and the ones below pass their arguments
         * through unchanged.
         */
        fun actionGlobalToMailNewFragment(
            identifier: MessageIdentifier?, code: Int,
            shareIntent: Intent?, isActionFromThread:
            Boolean = false, recipients: Array<String>? = null
        ): NavDirections =
            ActionGlobalToMailNewFragment(identifier, code, shareIntent,
            isActionFromThread, recipients)

        fun actionGlobalToNavAttachmentProgress(
            folderServerId: FolderServerId,
            message: LocalMessage, attachmentServerExtra: String,
            asyncDownload: Boolean, composeActionId: Int
        ): NavDirections = ActionGlobalToNavAttachmentProgress(folderServerId, message,
            attachmentServerExtra, asyncDownload, composeActionId)

        fun actionGlobalToNavPopupMove(fromMailDetailFragment: Boolean): NavDirections =
            ActionGlobalToNavPopupMove(fromMailDetailFragment)

        /**
         * contact defaults to null, so callers may omit it.
         */
        fun actionGlobalToEditContactDetailFragment(contact: OxContact? = null): NavDirections =
            ActionGlobalToEditContactDetailFragment(contact)
    }
}
