/*
 * Navigation directions for the global action to the attachment-progress destination, carrying a
 * folder id, a LocalMessage, an optional attachment extra string, an async-download flag and a
 * compose action id. equals and hashCode use all five fields, and toString prints them. The
 * arguments getter builds a fresh Bundle on each read; folderServerId and message are non-null and
 * are cast without a null check.
 */
package app.navigation.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.domain.FolderServerId
import java.io.Serializable

class ActionGlobalToNavAttachmentProgress(
    val folderServerId: FolderServerId,
    val message: LocalMessage,
    val attachmentServerExtra: String?,
    val asyncDownload: Boolean,
    val composeActionId: Int,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_global_to_nav_attachment_progress

    override fun hashCode(): Int {
        // Each field folds in as result = 31*result + fieldHash, with a null extra as 0 and the
        // flag as 1 or 0; e.g. a running 10, then asyncDownload true gives 311, then
        // composeActionId 7 gives 9648. Int overflow wraps silently.
        var result = this.folderServerId.hashCode()
        result = 31 * result + this.message.hashCode()
        result =
            31 * result + (if (this.attachmentServerExtra == null) 0 else this.attachmentServerExtra.hashCode())
        result = 31 * result + (if (this.asyncDownload) 1 else 0)
        result = 31 * result + this.composeActionId
        return result
    }

    override fun toString(): String {
        return "ActionGlobalToNavAttachmentProgress(folderServerId=${this.folderServerId}, message=${this.message}, attachmentServerExtra=${this.attachmentServerExtra}, asyncDownload=${this.asyncDownload}, composeActionId=${this.composeActionId})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ActionGlobalToNavAttachmentProgress) return false
        if (this.folderServerId != other.folderServerId) return false
        if (this.message != other.message) return false
        if (this.attachmentServerExtra != other.attachmentServerExtra) return false
        if (this.asyncDownload != other.asyncDownload) return false
        if (this.composeActionId != other.composeActionId) return false
        return true
    }
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // folderServerId and message go in as Parcelable when their class implements it, else
            // as Serializable; if neither holds, reading arguments throws
            // UnsupportedOperationException instead of returning a bundle without them.
            if (Parcelable::class.java.isAssignableFrom(FolderServerId::class.java)) {
                result.putParcelable("folderServerId", this.folderServerId as Parcelable)
            } else {
                if (Serializable::class.java.isAssignableFrom(FolderServerId::class.java)) {
                    result.putSerializable("folderServerId", this.folderServerId as Serializable)
                } else {
                    throw UnsupportedOperationException(FolderServerId::class.java.name + " must implement Parcelable or Serializable or must" + " be an Enum.")
                }
            }

            if (Parcelable::class.java.isAssignableFrom(LocalMessage::class.java)) {
                result.putParcelable("message", this.message as Parcelable)
            } else {
                if (Serializable::class.java.isAssignableFrom(LocalMessage::class.java)) {
                    result.putSerializable("message", this.message as Serializable)
                } else {
                    throw UnsupportedOperationException(LocalMessage::class.java.name + " must implement Parcelable or Serializable or must" + " be an Enum.")
                }
            }

            // A null attachmentServerExtra is still written, so the key exists with a null value.
            result.putString("attachmentServerExtra", this.attachmentServerExtra)
            result.putBoolean("asyncDownload", this.asyncDownload)
            // composeActionId is passed through as a plain int; nothing here checks it against a
            // known id.
            result.putInt("composeActionId", this.composeActionId)
            return result
        }

}
