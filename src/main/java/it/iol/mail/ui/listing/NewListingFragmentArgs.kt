/*
 * Holds the listing screen's navigation arguments: a required folder and a thread message id that
 * defaults to -1. toBundle and toSavedStateHandle write them under the keys "folder" and
 * "threadMessageId", and fromBundle and fromSavedStateHandle read those same keys back, so the
 * keys must match on both sides. Whether the folder is stored as Parcelable or Serializable is
 * decided by a reflection check on FolderDisplayUiModel at each call.
 */
package it.iol.mail.ui.listing

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import it.iol.mail.models.FolderDisplayUiModel
import java.io.Serializable

/**
 * -1L is the value used when no thread id is given, both here and when the key is absent from a
 * bundle or handle.
 */
data class NewListingFragmentArgs(
  val folder: FolderDisplayUiModel,
  val threadMessageId: Long = -1L
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both is stored with putParcelable, and a
    // type implementing neither makes the call throw.
    if (Parcelable::class.java.isAssignableFrom(FolderDisplayUiModel::class.java)) {
      result.putParcelable("folder", this.folder as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FolderDisplayUiModel::class.java)) {
      result.putSerializable("folder", this.folder as Serializable)
    } else {
      throw UnsupportedOperationException(FolderDisplayUiModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putLong("threadMessageId", this.threadMessageId)
    return result
  }

  /**
   * Mirrors toBundle for a SavedStateHandle, storing the same two keys under the same
   * Parcelable-then-Serializable rule.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(FolderDisplayUiModel::class.java)) {
      result.set("folder", this.folder as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FolderDisplayUiModel::class.java)) {
      result.set("folder", this.folder as Serializable)
    } else {
      throw UnsupportedOperationException(FolderDisplayUiModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("threadMessageId", this.threadMessageId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NewListingFragmentArgs {
      // Sets this class's loader so the bundle can unparcel the folder's class when it is read.
      bundle.setClassLoader(NewListingFragmentArgs::class.java.classLoader)
      val __folder : FolderDisplayUiModel?
      if (bundle.containsKey("folder")) {
        if (Parcelable::class.java.isAssignableFrom(FolderDisplayUiModel::class.java) ||
            Serializable::class.java.isAssignableFrom(FolderDisplayUiModel::class.java)) {
          // A value of another type under "folder" fails this cast with ClassCastException rather
          // than reaching the IllegalArgumentException below.
          __folder = bundle.get("folder") as FolderDisplayUiModel?
        } else {
          throw UnsupportedOperationException(FolderDisplayUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__folder == null) {
          throw IllegalArgumentException("Argument \"folder\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"folder\" is missing and does not have an android:defaultValue")
      }
      val __threadMessageId : Long
      // A missing key falls back to -1, while a present key is read with getLong, which yields 0
      // if the stored value is not a Long.
      if (bundle.containsKey("threadMessageId")) {
        __threadMessageId = bundle.getLong("threadMessageId")
      } else {
        __threadMessageId = -1L
      }
      return NewListingFragmentArgs(__folder, __threadMessageId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewListingFragmentArgs {
      val __folder : FolderDisplayUiModel?
      if (savedStateHandle.contains("folder")) {
        if (Parcelable::class.java.isAssignableFrom(FolderDisplayUiModel::class.java) ||
            Serializable::class.java.isAssignableFrom(FolderDisplayUiModel::class.java)) {
          __folder = savedStateHandle["folder"]
        } else {
          throw UnsupportedOperationException(FolderDisplayUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__folder == null) {
          throw IllegalArgumentException("Argument \"folder\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"folder\" is missing and does not have an android:defaultValue")
      }
      val __threadMessageId : Long?
      if (savedStateHandle.contains("threadMessageId")) {
        __threadMessageId = savedStateHandle["threadMessageId"]
        // Unlike fromBundle, an explicit null stored under this key is rejected instead of being
        // turned into a number.
        if (__threadMessageId == null) {
          throw IllegalArgumentException("Argument \"threadMessageId\" of type long does not support null values")
        }
      } else {
        __threadMessageId = -1L
      }
      return NewListingFragmentArgs(__folder, __threadMessageId)
    }
  }
}
