/*
 * Navigation directions for the global action to the new-mail destination, carrying an optional
 * message identifier, an int code, an optional share Intent, a thread flag and optional recipient
 * strings. equals, hashCode and toString treat recipients by array content, so two instances whose
 * arrays hold the same elements are equal. The arguments getter builds a new Bundle under fixed
 * keys on each read.
 */
package app.navigation.directions

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import java.io.Serializable
import java.util.Arrays

class ActionGlobalToMailNewFragment(
    val identifier: MessageIdentifier?,
    val code: Int,
    val shareIntent: Intent?,
    val isActionFromThread: Boolean,
    val recipients: Array<String>?,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_global_to_mail_new_fragment

    /**
     * Folds each field in as result = 31*result + fieldHash, with null giving 0 and the flag
     * giving 1 or 0; e.g. null identifier, code 2, null intent, flag true and null recipients give
     * 0, 2, 62, 1923, then 59613.
     */
    override fun hashCode(): Int {
        var result = if (this.identifier == null) 0 else this.identifier.hashCode()
        result = 31 * result + this.code
        result = 31 * result + if (this.shareIntent == null) 0 else this.shareIntent.hashCode()
        result = 31 * result + (if (this.isActionFromThread) 1 else 0)
        result = 31 * result + (if (this.recipients != null) Arrays.hashCode(this.recipients) else 0)
        return result
    }

    override fun toString(): String {
        // contentToString lists the elements and yields "null" when recipients is null.
        val recipientsString = this.recipients.contentToString()
        return "ActionGlobalToMailNewFragment(identifier=${this.identifier}, code=${this.code}, shareIntent=${this.shareIntent}, isActionFromThread=${this.isActionFromThread}, recipients=$recipientsString)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ActionGlobalToMailNewFragment) return false
        if (this.identifier != other.identifier) return false
        if (this.code != other.code) return false
        if (this.shareIntent != other.shareIntent) return false
        if (this.isActionFromThread != other.isActionFromThread) return false
        // Arrays.equals compares element by element, matching the content hash used above; two
        // null arrays count as equal.
        if (!Arrays.equals(this.recipients, other.recipients)) return false
        return true
    }
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // identifier and shareIntent go in as Parcelable when their class implements it, else
            // as Serializable; if neither holds, reading arguments throws
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(MessageIdentifier::class.java)) {
                result.putParcelable("identifier", this.identifier as Parcelable?)
            } else {
                if (Serializable::class.java.isAssignableFrom(MessageIdentifier::class.java)) {
                    result.putSerializable("identifier", this.identifier as Serializable?)
                } else {
                    throw UnsupportedOperationException(MessageIdentifier::class.java.name + " must implement Parcelable or Serializable or must" + " be an Enum.")
                }
            }

            result.putInt("code", this.code)
            result.putBoolean("isActionFromThread", this.isActionFromThread)
            if (Parcelable::class.java.isAssignableFrom(Intent::class.java)) {
                result.putParcelable("shareIntent", this.shareIntent as Parcelable?)
            } else {
                if (Serializable::class.java.isAssignableFrom(Intent::class.java)) {
                    result.putSerializable("shareIntent", this.shareIntent as Serializable?)
                } else {
                    throw UnsupportedOperationException(Intent::class.java.name + " must implement Parcelable or Serializable or must" + " be an Enum.")
                }
            }

            // A null recipients array is still written, so the key is present with a null value.
            result.putStringArray("recipients", this.recipients)
            return result
        }
}
