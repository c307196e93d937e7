/*
 * Packs a single required attachment argument into a Bundle or SavedStateHandle under the key
 * "attachment", and rebuilds it from either one. The write methods choose the Parcelable or
 * Serializable form by checking OxAttachment's declared class. The read methods accept the value
 * only if that key is present and non-null, and throw IllegalArgumentException otherwise. Values
 * written by toBundle are meant to be read with fromBundle, and values written by
 * toSavedStateHandle with fromSavedStateHandle.
 */
package it.iol.mail.ui.downloadprogress

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import it.iol.mail.domain.OxAttachment
import java.io.Serializable

data class IOLAttachmentProgressDialogFragmentArgs(
    val attachment: OxAttachment,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().also {
        // The check looks at the class OxAttachment, not at the instance, so every call takes the
        // same branch. Parcelable wins when both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(OxAttachment::class.java)) {
            it.putParcelable("attachment", this.attachment)
        } else if (Serializable::class.java.isAssignableFrom(OxAttachment::class.java)) {
            it.putSerializable("attachment", this.attachment as Serializable)
        } else {
            throw UnsupportedOperationException(OxAttachment::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    /**
     * Mirrors toBundle, but a SavedStateHandle stores the value with its indexed setter instead of
     * typed put calls.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        if (Parcelable::class.java.isAssignableFrom(OxAttachment::class.java)) {
            it["attachment"] = this.attachment
        } else if (Serializable::class.java.isAssignableFrom(OxAttachment::class.java)) {
            it["attachment"] = this.attachment as Serializable
        } else {
            throw UnsupportedOperationException(OxAttachment::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IOLAttachmentProgressDialogFragmentArgs {
            // The class loader is set before any read so that the Bundle can rebuild an
            // app-defined Parcelable class.
            bundle.setClassLoader(IOLAttachmentProgressDialogFragmentArgs::class.java.classLoader)
            val __attachment : OxAttachment?
            if (bundle.containsKey("attachment")) {
                if (Parcelable::class.java.isAssignableFrom(OxAttachment::class.java) ||
                    Serializable::class.java.isAssignableFrom(OxAttachment::class.java)) {
                    // The cast is to a nullable type, so a stored null passes here and is rejected
                    // by the null check below.
                    __attachment = bundle.get("attachment") as OxAttachment?
                } else {
                    throw UnsupportedOperationException(OxAttachment::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null fails here. A missing key fails in the else
                // branch, with a different message.
                if (__attachment == null) {
                    throw IllegalArgumentException("Argument \"attachment\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"attachment\" is missing and does not have an android:defaultValue")
            }
            return IOLAttachmentProgressDialogFragmentArgs(__attachment)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                IOLAttachmentProgressDialogFragmentArgs {
            val `attachment` : OxAttachment?
            if (savedStateHandle.contains("attachment")) {
                if (Parcelable::class.java.isAssignableFrom(OxAttachment::class.java) ||
                    Serializable::class.java.isAssignableFrom(OxAttachment::class.java)) {
                    // The type read from the handle is inferred from the declared nullable
                    // OxAttachment variable.
                    `attachment` = savedStateHandle["attachment"]
                } else {
                    throw UnsupportedOperationException(OxAttachment::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (`attachment` == null) {
                    throw IllegalArgumentException("Argument \"attachment\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"attachment\" is missing and does not have an android:defaultValue")
            }
            return IOLAttachmentProgressDialogFragmentArgs(attachment)
        }
    }
}
