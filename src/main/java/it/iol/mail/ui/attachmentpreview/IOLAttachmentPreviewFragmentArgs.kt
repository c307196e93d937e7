/*
 * Carries the optional AttachmentResult argument of the attachment preview screen and converts it
 * to and from a Bundle or a SavedStateHandle under the key "attachment". The writers, toBundle and
 * toSavedStateHandle, choose how to store the value by checking at runtime whether
 * AttachmentResult implements Parcelable, then Serializable. The readers, fromBundle and
 * fromSavedStateHandle, accept either form and treat a missing key as a null attachment. The
 * writer and reader must use the same key for a round trip to restore the same value.
 */
package it.iol.mail.ui.attachmentpreview

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import it.iol.mail.ui.downloadprogress.AttachmentResult
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class IOLAttachmentPreviewFragmentArgs(
    val attachment: AttachmentResult? = null,
) : NavArgs {
    @Suppress("CyclomaticComplexMethod", "DuplicatedCode", "DEPRECATION")
    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is written as
        // Parcelable; if it implements neither, nothing is written and reading it back yields
        // null.
        if (Parcelable::class.java.isAssignableFrom(AttachmentResult::class.java)) {
            __result.putParcelable("attachment", this.attachment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AttachmentResult::class.java)) {
            __result.putSerializable("attachment", this.attachment as Serializable?)
        }
        return __result
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AttachmentResult::class.java)) {
            __result.set("attachment", this.attachment)
        } else if (Serializable::class.java.isAssignableFrom(AttachmentResult::class.java)) {
            __result.set("attachment", this.attachment as Serializable?)
        }
        return __result
    }

    companion object {
        @JvmStatic
        @Suppress("CyclomaticComplexMethod", "DEPRECATION")
        fun fromBundle(bundle: Bundle): IOLAttachmentPreviewFragmentArgs {
            // Sets the bundle's class loader so that app classes stored in it can be unmarshalled
            // when they are read.
            bundle.classLoader = IOLAttachmentPreviewFragmentArgs::class.java.classLoader
            val __attachment : AttachmentResult?
            if (bundle.containsKey("attachment")) {
                // If the key is present but the type is neither Parcelable nor Serializable, this
                // throws instead of returning null.
                if (Parcelable::class.java.isAssignableFrom(AttachmentResult::class.java) ||
                    Serializable::class.java.isAssignableFrom(AttachmentResult::class.java)) {
                    // A stored null casts to null, while a value of any other type would make this
                    // cast throw ClassCastException.
                    __attachment = bundle.get("attachment") as AttachmentResult?
                } else {
                    throw UnsupportedOperationException(AttachmentResult::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __attachment = null
            }
            return IOLAttachmentPreviewFragmentArgs(__attachment)
        }

        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IOLAttachmentPreviewFragmentArgs {
            val __attachment : AttachmentResult?
            if (savedStateHandle.contains("attachment")) {
                if (Parcelable::class.java.isAssignableFrom(AttachmentResult::class.java) ||
                    Serializable::class.java.isAssignableFrom(AttachmentResult::class.java)) {
                    __attachment = savedStateHandle.get<AttachmentResult?>("attachment")
                } else {
                    throw UnsupportedOperationException(AttachmentResult::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __attachment = null
            }
            return IOLAttachmentPreviewFragmentArgs(__attachment)
        }
    }
}
