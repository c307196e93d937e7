/*
 * Converts the optional attachment argument of the advanced search screen to and from the two
 * storage forms Navigation uses, a Bundle and a SavedStateHandle. Writers choose the Parcelable or
 * Serializable path by checking at runtime which interface AttachmentResult implements. Readers
 * accept either interface and throw UnsupportedOperationException only when the key is present and
 * the type implements neither. A missing key yields a null attachment, so the screen can be opened
 * without one.
 */
package it.iol.mail.ui.advancedsearch.showcase

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle

import androidx.navigation.NavArgs

import it.iol.mail.ui.downloadprogress.AttachmentResult

import java.io.Serializable

data class IOLSearchAdvancedFragmentArgs(
    val attachment: AttachmentResult? = null,
) : NavArgs {
    /**
     * If AttachmentResult implemented neither interface, no key would be written and an empty
     * bundle would be returned.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AttachmentResult::class.java)) {
            // Parcelable is checked first, so a type implementing both interfaces is stored
            // through putParcelable.
            result.putParcelable("attachment", this.attachment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AttachmentResult::class.java)) {
            result.putSerializable("attachment", this.attachment as Serializable?)
        }
        return result
    }

    /**
     * The same Parcelable-first choice as toBundle is used here, so both forms store the
     * attachment under the same key.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AttachmentResult::class.java)) {
            result.set("attachment", this.attachment as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AttachmentResult::class.java)) {
            result.set("attachment", this.attachment as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IOLSearchAdvancedFragmentArgs {
            var attachment: AttachmentResult? = null
            // The class loader is set before reading so the bundle can rebuild the app's
            // AttachmentResult class when it unparcels.
            bundle.setClassLoader(IOLSearchAdvancedFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("attachment")) {
                if (Parcelable::class.java.isAssignableFrom(AttachmentResult::class.java) ||
                    Serializable::class.java.isAssignableFrom(AttachmentResult::class.java)
                ) {
                    // Both an absent key and a key stored with a null value end up as a null
                    // attachment.
                    attachment = bundle.get("attachment") as AttachmentResult?
                } else {
                    throw UnsupportedOperationException(
                        AttachmentResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            }
            return IOLSearchAdvancedFragmentArgs(attachment)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): IOLSearchAdvancedFragmentArgs {
            var attachment: AttachmentResult? = null
            // The interface check runs only when the key exists, so a handle without the key never
            // throws.
            if (savedStateHandle.contains("attachment")) {
                if (Parcelable::class.java.isAssignableFrom(AttachmentResult::class.java) ||
                    Serializable::class.java.isAssignableFrom(AttachmentResult::class.java)
                ) {
                    attachment = savedStateHandle.get<AttachmentResult>("attachment")
                } else {
                    throw UnsupportedOperationException(
                        AttachmentResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            }
            return IOLSearchAdvancedFragmentArgs(attachment)
        }
    }
}
