/*
 * Holds the three navigation arguments of the folder list screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same string keys. Both read paths fall back to the
 * constructor defaults (false, false, null) when a key is absent. The Bundle path never rejects a
 * value, but the SavedStateHandle path throws IllegalArgumentException when a boolean key is
 * present with a null value.
 */
package it.iol.mail.ui.folderlist

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FolderListFragmentArgs(
  val isSelectionOnly: Boolean = false,
  val isAdvancedSearch: Boolean = false,
  val lockServerId: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result_ = Bundle()
    result_.putBoolean("isSelectionOnly", this.isSelectionOnly)
    result_.putBoolean("isAdvancedSearch", this.isAdvancedSearch)
    // putString accepts null, so a null lockServerId is still written as a present key, and
    // fromBundle reads it back as null through getString.
    result_.putString("lockServerId", this.lockServerId)
    return result_
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result_ = SavedStateHandle()
    result_.set("isSelectionOnly", this.isSelectionOnly)
    result_.set("isAdvancedSearch", this.isAdvancedSearch)
    result_.set("lockServerId", this.lockServerId)
    return result_
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle_: Bundle): FolderListFragmentArgs {
      // Assigns this class's loader to the caller's Bundle before any value is read, so the
      // passed-in Bundle is changed as a side effect.
      bundle_.classLoader = FolderListFragmentArgs::class.java.classLoader
      val __isSelectionOnly : Boolean
      if (bundle_.containsKey("isSelectionOnly")) {
        __isSelectionOnly = bundle_.getBoolean("isSelectionOnly")
      } else {
        __isSelectionOnly = false
      }
      val __isAdvancedSearch : Boolean
      if (bundle_.containsKey("isAdvancedSearch")) {
        __isAdvancedSearch = bundle_.getBoolean("isAdvancedSearch")
      } else {
        __isAdvancedSearch = false
      }
      val __lockServerId : String?
      if (bundle_.containsKey("lockServerId")) {
        __lockServerId = bundle_.getString("lockServerId")
      } else {
        __lockServerId = null
      }
      return FolderListFragmentArgs(__isSelectionOnly, __isAdvancedSearch, __lockServerId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FolderListFragmentArgs {
      val __isSelectionOnly : Boolean?
      if (savedStateHandle.contains("isSelectionOnly")) {
        // A key can be present yet map to null, which a non-null Boolean field cannot hold, so
        // that case is rejected below instead of being defaulted.
        __isSelectionOnly = savedStateHandle["isSelectionOnly"]
        if (__isSelectionOnly == null) {
          throw IllegalArgumentException("Argument \"isSelectionOnly\" of type boolean does not support null values")
        }
      } else {
        // Example: a handle holding only lockServerId = "x" yields FolderListFragmentArgs(false,
        // false, "x").
        __isSelectionOnly = false
      }
      val __isAdvancedSearch : Boolean?
      if (savedStateHandle.contains("isAdvancedSearch")) {
        __isAdvancedSearch = savedStateHandle["isAdvancedSearch"]
        if (__isAdvancedSearch == null) {
          throw IllegalArgumentException("Argument \"isAdvancedSearch\" of type boolean does not support null values")
        }
      } else {
        __isAdvancedSearch = false
      }
      val __lockServerId : String?
      if (savedStateHandle.contains("lockServerId")) {
        // A stored null is accepted here and gives the same result as a missing key.
        __lockServerId = savedStateHandle["lockServerId"]
      } else {
        __lockServerId = null
      }
      return FolderListFragmentArgs(__isSelectionOnly, __isAdvancedSearch, __lockServerId)
    }
  }
}
