/*
 * Holds the arguments of the add-or-edit folder screen and converts them to and from a Bundle and
 * a SavedStateHandle, using the same string keys in all four methods. Only addOnLeft is required;
 * the three flags fall back to false and folderServerId to null when their keys are absent.
 * Whether folderServerId is stored as a Parcelable or a Serializable depends on which interface
 * the FolderServerId class implements, and Parcelable wins if it implements both. Renaming a key
 * in one method means renaming it in the other three, or a round trip silently drops that value.
 */
package it.iol.mail.ui.addoreditfolder

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import it.iol.mail.domain.FolderServerId
import java.io.Serializable

/**
 * addOnLeft is the only property without a default, which matches the readers below: they throw
 * when its key is missing.
 */
data class AddOrEditFolderFragmentArgs(
    val addOnLeft: Boolean,
    val fromMailDetailFragment: Boolean = false,
    val fromActionMove: Boolean = false,
    val fromSelectFolder: Boolean = false,
    val folderServerId: FolderServerId? = null
) : NavArgs {
    /**
     * Every flag is written even when false. folderServerId is written even when null, so its key
     * is present and reads back as null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("addOnLeft", this.addOnLeft)
        result.putBoolean("fromMailDetailFragment", this.fromMailDetailFragment)
        result.putBoolean("fromActionMove", this.fromActionMove)
        result.putBoolean("fromSelectFolder", this.fromSelectFolder)
        // The test is on the class, not the value, so every instance takes the same branch. If
        // neither interface applies, the key is not written at all, and fromBundle then yields
        // null.
        if (Parcelable::class.java.isAssignableFrom(FolderServerId::class.java)) {
            result.putParcelable("folderServerId", this.folderServerId as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FolderServerId::class.java)) {
            result.putSerializable("folderServerId", this.folderServerId as Serializable?)
        }
        return result
    }

    /**
     * Follows the same key names and the same Parcelable-before-Serializable order as toBundle, so
     * the two forms stay interchangeable.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["addOnLeft"] = this.addOnLeft
        result["fromMailDetailFragment"] = this.fromMailDetailFragment
        result["fromActionMove"] = this.fromActionMove
        result["fromSelectFolder"] = this.fromSelectFolder
        if (Parcelable::class.java.isAssignableFrom(FolderServerId::class.java)) {
            result["folderServerId"] = this.folderServerId as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(FolderServerId::class.java)) {
            result["folderServerId"] = this.folderServerId as Serializable?
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddOrEditFolderFragmentArgs {
                 // The Bundle needs the app's class loader so it can unmarshal a Parcelable
                 // FolderServerId.
                 bundle.classLoader = AddOrEditFolderFragmentArgs::class.java.classLoader
                 // Without this check getBoolean would quietly return false for a missing key and
                 // hide a caller that forgot the argument.
                 if (!bundle.containsKey("addOnLeft")) {
                     throw IllegalArgumentException("Required argument \"addOnLeft\" is missing and does not have an android:defaultValue")
                 } else {
                     val addOnLeft = bundle.getBoolean("addOnLeft")
                     val fromMailDetailFragment: Boolean
                     // An absent key gives false, the same as the constructor default. Bundles
                     // built by older callers that omit these keys therefore still read cleanly.
                     fromMailDetailFragment = if (bundle.containsKey("fromMailDetailFragment")) {
                         bundle.getBoolean("fromMailDetailFragment")
                     } else {
                         false
                     }

                     val fromActionMove: Boolean
                     fromActionMove = if (bundle.containsKey("fromActionMove")) {
                         bundle.getBoolean("fromActionMove")
                     } else {
                         false
                     }

                     val fromSelectFolder: Boolean
                     fromSelectFolder = if (bundle.containsKey("fromSelectFolder")) {
                         bundle.getBoolean("fromSelectFolder")
                     } else {
                         false
                     }

                     val folderServerId: FolderServerId?
                     if (bundle.containsKey("folderServerId")) {
                         // The check runs only when the key is present, so an absent id never
                         // triggers this exception.
                         if (!Parcelable::class.java.isAssignableFrom(FolderServerId::class.java) && !Serializable::class.java.isAssignableFrom(FolderServerId::class.java)) {
                             throw UnsupportedOperationException("${FolderServerId::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                         }

                         // A null stored by toBundle comes back as null here. A value of some
                         // other type would fail the cast with a ClassCastException.
                         folderServerId = bundle.get("folderServerId") as FolderServerId?
                     } else {
                         folderServerId = null
                     }

                     return AddOrEditFolderFragmentArgs(addOnLeft, fromMailDetailFragment, fromActionMove, fromSelectFolder, folderServerId)
                 }
             }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddOrEditFolderFragmentArgs {
                 // Presence is checked separately from nullness. A missing key gives the "missing"
                 // message, and a key present with a null value fails the requireNotNull below.
                 if (!savedStateHandle.contains("addOnLeft")) {
                     throw IllegalArgumentException("Required argument \"addOnLeft\" is missing and does not have an android:defaultValue")
                 }
                 val addOnLeft = requireNotNull(savedStateHandle["addOnLeft"] as Boolean?) { "Argument \"addOnLeft\" of type boolean does not support null values" }
                 val fromMailDetailFragment: Boolean
                 fromMailDetailFragment = if (savedStateHandle.contains("fromMailDetailFragment")) {
                     // For example, key absent gives false, key mapped to true gives true, and key
                     // mapped to null throws IllegalArgumentException.
                     requireNotNull(savedStateHandle["fromMailDetailFragment"] as Boolean?) { "Argument \"fromMailDetailFragment\" of type boolean does not support null values" }
                 } else {
                     false
                 }

                 val fromActionMove: Boolean
                 fromActionMove = if (savedStateHandle.contains("fromActionMove")) {
                     requireNotNull(savedStateHandle["fromActionMove"] as Boolean?) { "Argument \"fromActionMove\" of type boolean does not support null values" }
                 } else {
                     false
                 }

                 val fromSelectFolder: Boolean
                 fromSelectFolder = if (savedStateHandle.contains("fromSelectFolder")) {
                     requireNotNull(savedStateHandle["fromSelectFolder"] as Boolean?) { "Argument \"fromSelectFolder\" of type boolean does not support null values" }
                 } else {
                     false
                 }

                 val folderServerId: FolderServerId?
                 if (savedStateHandle.contains("folderServerId")) {
                     if (!Parcelable::class.java.isAssignableFrom(FolderServerId::class.java) && !Serializable::class.java.isAssignableFrom(FolderServerId::class.java)) {
                         throw UnsupportedOperationException("${FolderServerId::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                     }

                     // Unlike the Boolean flags, a null here is accepted, because folderServerId
                     // is nullable.
                     folderServerId = savedStateHandle["folderServerId"] as FolderServerId?
                 } else {
                     folderServerId = null
                 }

                 return AddOrEditFolderFragmentArgs(addOnLeft, fromMailDetailFragment, fromActionMove, fromSelectFolder, folderServerId)
             }
    }
}
