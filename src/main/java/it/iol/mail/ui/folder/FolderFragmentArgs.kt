/*
 * Rebuilds the folder screen's navigation arguments from a Bundle: a required non-null
 * FolderDisplayUiModel and an optional thread message id that falls back to -1. fromBundle checks
 * that folder is present, has a storable type and is non-null before it reads the id. equals,
 * hashCode and toString treat the pair as one value.
 */
package it.iol.mail.ui.folder

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import it.iol.mail.models.FolderDisplayUiModel
import java.io.Serializable
import kotlin.jvm.JvmStatic

class FolderFragmentArgs(
  val folder: FolderDisplayUiModel,
  val threadMessageId: Long = -1
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FolderFragmentArgs {
      bundle.classLoader = FolderFragmentArgs::class.java.classLoader
      val __folder : FolderDisplayUiModel?
      if (bundle.containsKey("folder")) {
        // The folder can only travel in a Bundle as a Parcelable or Serializable, so any other
        // type is rejected before the untyped get and cast.
        if (Parcelable::class.java.isAssignableFrom(FolderDisplayUiModel::class.java) ||
            Serializable::class.java.isAssignableFrom(FolderDisplayUiModel::class.java)) {
          __folder = bundle.get("folder") as FolderDisplayUiModel?
        } else {
          throw UnsupportedOperationException(FolderDisplayUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is refused separately from a missing key, which
        // keeps folder non-null.
        if (__folder == null) {
          throw IllegalArgumentException("Argument \"folder\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"folder\" is missing and does not have an android:defaultValue")
      }
      val __threadMessageId : Long
      if (bundle.containsKey("threadMessageId")) {
        __threadMessageId = bundle.getLong("threadMessageId")
      } else {
        // A missing key yields -1, matching the constructor default.
        __threadMessageId = -1L
      }
      return FolderFragmentArgs(__folder, __threadMessageId)
    }
  }
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FolderFragmentArgs) return false
    if (folder != other.folder) return false
    if (threadMessageId != other.threadMessageId) return false
    return true
  }
  override fun hashCode(): Int {
    var result = folder.hashCode()
    result = 31 * result + threadMessageId.hashCode()
    return result
  }
  override fun toString(): String {
    return "FolderFragmentArgs(folder=$folder, threadMessageId=$threadMessageId)"
  }
}
