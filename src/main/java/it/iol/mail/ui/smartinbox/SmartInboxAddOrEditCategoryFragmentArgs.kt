/*
 * Packs and unpacks the two navigation arguments of the smart inbox category add-or-edit screen, a
 * nullable smart inbox and a required category, to and from a Bundle or a SavedStateHandle. The
 * instance methods write both values under the keys "smartInbox" and "category", and the companion
 * factories read the same keys back, so the key strings must stay identical on both sides. Each
 * value's class is checked at runtime for Parcelable first and Serializable second, and a class
 * that is neither raises UnsupportedOperationException. Reading requires both keys to be present,
 * and only the smart inbox may hold null.
 */
package it.iol.mail.ui.smartinbox

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import it.iol.mail.domain.OxSmartInbox
import java.io.Serializable

/**
 * Holds the arguments as plain values: the data class supplies equality and copy, and NavArgs
 * marks it as a navigation argument holder.
 */
data class SmartInboxAddOrEditCategoryFragmentArgs(
    val smartInbox: OxSmartInbox?,
    val category: OxSmartInbox.Categories.Category
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Parcelable test comes first, so a type implementing both interfaces is stored as
        // Parcelable. The cast keeps the nullable type, so a null smart inbox is stored as a
        // present key with a null value.
        if (Parcelable::class.java.isAssignableFrom(OxSmartInbox::class.java)) {
            result.putParcelable("smartInbox", this.smartInbox as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OxSmartInbox::class.java)) {
            result.putSerializable("smartInbox", this.smartInbox as Serializable?)
        } else {
            throw UnsupportedOperationException(OxSmartInbox::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Category is non-null, so it is cast without the nullable marker, and the same
        // Parcelable-before-Serializable order applies.
        if (Parcelable::class.java.isAssignableFrom(OxSmartInbox.Categories.Category::class.java)) {
            result.putParcelable("category", this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OxSmartInbox.Categories.Category::class.java)) {
            result.putSerializable("category", this.category as Serializable)
        } else {
            throw UnsupportedOperationException(OxSmartInbox.Categories.Category::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with the same keys and type checks, but writes into a fresh
     * SavedStateHandle instead of a Bundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(OxSmartInbox::class.java)) {
            result.set("smartInbox", this.smartInbox as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OxSmartInbox::class.java)) {
            result.set("smartInbox", this.smartInbox as Serializable?)
        } else {
            throw UnsupportedOperationException(OxSmartInbox::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(OxSmartInbox.Categories.Category::class.java)) {
            result.set("category", this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OxSmartInbox.Categories.Category::class.java)) {
            result.set("category", this.category as Serializable)
        } else {
            throw UnsupportedOperationException(OxSmartInbox.Categories.Category::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SmartInboxAddOrEditCategoryFragmentArgs {
            var smartInbox: OxSmartInbox?
            if (bundle.apply { classLoader = SmartInboxAddOrEditCategoryFragmentArgs::class.java.classLoader }.containsKey("smartInbox")
            ) {
                if (!Parcelable::class.java.isAssignableFrom(OxSmartInbox::class.java) && !Serializable::class.java.isAssignableFrom(
                        OxSmartInbox::class.java
                    )
                ) {
                    throw UnsupportedOperationException(OxSmartInbox::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key that holds null yields a null smart inbox, which is accepted.
                smartInbox = bundle["smartInbox"] as OxSmartInbox?
                val category: OxSmartInbox.Categories.Category?
                if (bundle.containsKey("category")) {
                    if (Parcelable::class.java.isAssignableFrom(OxSmartInbox.Categories.Category::class.java) || Serializable::class.java.isAssignableFrom(
                            OxSmartInbox.Categories.Category::class.java
                        )
                    ) {
                        category = bundle["category"] as OxSmartInbox.Categories.Category?
                        if (category == null) {
                            throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
                        }
                        return SmartInboxAddOrEditCategoryFragmentArgs(smartInbox, category)
                    }
                    throw UnsupportedOperationException(
                        OxSmartInbox.Categories.Category::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Reached when the smart inbox key exists but the category key does not.
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            throw IllegalArgumentException("Required argument \"smartInbox\" is missing and does not have an android:defaultValue")
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SmartInboxAddOrEditCategoryFragmentArgs {
            var smartInbox: OxSmartInbox?
            if (savedStateHandle.contains("smartInbox")) {
                if (!Parcelable::class.java.isAssignableFrom(OxSmartInbox::class.java) && !Serializable::class.java.isAssignableFrom(
                        OxSmartInbox::class.java
                    )
                ) {
                    throw UnsupportedOperationException(OxSmartInbox::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                smartInbox = savedStateHandle.get<Any?>("smartInbox") as OxSmartInbox?
                val category: OxSmartInbox.Categories.Category?
                if (savedStateHandle.contains("category")) {
                    if (Parcelable::class.java.isAssignableFrom(OxSmartInbox.Categories.Category::class.java) || Serializable::class.java.isAssignableFrom(
                            OxSmartInbox.Categories.Category::class.java
                        )
                    ) {
                        category =
                            savedStateHandle.get<Any?>("category") as OxSmartInbox.Categories.Category?
                        if (category == null) {
                            throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value")
                        }
                        return SmartInboxAddOrEditCategoryFragmentArgs(smartInbox, category)
                    }
                    throw UnsupportedOperationException(
                        OxSmartInbox.Categories.Category::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
            }
            throw IllegalArgumentException("Required argument \"smartInbox\" is missing and does not have an android:defaultValue")
        }
    }
}
