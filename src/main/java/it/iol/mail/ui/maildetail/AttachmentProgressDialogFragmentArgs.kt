/*
 * Holds the five arguments of the attachment progress dialog and moves them to and from a Bundle
 * or a SavedStateHandle under fixed string keys. The writers and readers must use the same keys,
 * because each reader finds values only by those names. The two object arguments are stored as
 * Parcelable or Serializable, chosen at run time by which interface their class implements. The
 * other three are stored as plain string, boolean and int values. Reading throws an exception when
 * a required key is missing or a non-null argument holds null.
 */
package it.iol.mail.ui.maildetail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.domain.FolderServerId
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * attachmentServerExtra is the only argument that may be null; the other four are required.
 */
public data class AttachmentProgressDialogFragmentArgs(
  public val folderServerId: FolderServerId,
  public val message: LocalMessage,
  public val attachmentServerExtra: String?,
  public val asyncDownload: Boolean,
  public val composeActionId: Int,
) : NavArgs {
  /**
   * Writes every argument, including a null attachmentServerExtra, so fromBundle finds all five
   * keys present.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a class that implements both is stored as
    // Parcelable. A class that implements neither throws UnsupportedOperationException before
    // anything is returned.
    if (Parcelable::class.java.isAssignableFrom(FolderServerId::class.java)) {
      result.putParcelable("folderServerId", this.folderServerId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FolderServerId::class.java)) {
      result.putSerializable("folderServerId", this.folderServerId as Serializable)
    } else {
      throw UnsupportedOperationException(FolderServerId::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(LocalMessage::class.java)) {
      result.putParcelable("message", this.message as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LocalMessage::class.java)) {
      result.putSerializable("message", this.message as Serializable)
    } else {
      throw UnsupportedOperationException(LocalMessage::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Strings, booleans and ints need no interface check and are written directly.
    result.putString("attachmentServerExtra", this.attachmentServerExtra)
    result.putBoolean("asyncDownload", this.asyncDownload)
    result.putInt("composeActionId", this.composeActionId)
    return result
  }

  /**
   * Uses the same keys and the same type checks as toBundle, so either form can be read back by
   * its matching reader.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(FolderServerId::class.java)) {
      result.set("folderServerId", this.folderServerId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FolderServerId::class.java)) {
      result.set("folderServerId", this.folderServerId as Serializable)
    } else {
      throw UnsupportedOperationException(FolderServerId::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(LocalMessage::class.java)) {
      result.set("message", this.message as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LocalMessage::class.java)) {
      result.set("message", this.message as Serializable)
    } else {
      throw UnsupportedOperationException(LocalMessage::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("attachmentServerExtra", this.attachmentServerExtra)
    result.set("asyncDownload", this.asyncDownload)
    result.set("composeActionId", this.composeActionId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AttachmentProgressDialogFragmentArgs {
      // The bundle needs this class's class loader to rebuild FolderServerId and LocalMessage
      // objects from parcels.
      bundle.classLoader = AttachmentProgressDialogFragmentArgs::class.java.classLoader
      val __folderServerId : FolderServerId?
      if (bundle.containsKey("folderServerId")) {
        if (Parcelable::class.java.isAssignableFrom(FolderServerId::class.java) ||
            Serializable::class.java.isAssignableFrom(FolderServerId::class.java)) {
          // The untyped read is cast to the nullable type. A null value passes this cast and is
          // rejected just below, while a value of another type fails the cast.
          __folderServerId = bundle.get("folderServerId") as FolderServerId?
        } else {
          throw UnsupportedOperationException(FolderServerId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__folderServerId == null) {
          throw IllegalArgumentException("Argument \"folderServerId\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key and a null value fail at different points: a missing key fails here, and a
        // null value fails in the null check above.
        throw IllegalArgumentException("Required argument \"folderServerId\" is missing and does not have an android:defaultValue")
      }
      val __message : LocalMessage?
      if (bundle.containsKey("message")) {
        if (Parcelable::class.java.isAssignableFrom(LocalMessage::class.java) ||
            Serializable::class.java.isAssignableFrom(LocalMessage::class.java)) {
          __message = bundle.get("message") as LocalMessage?
        } else {
          throw UnsupportedOperationException(LocalMessage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__message == null) {
          throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
      }
      // The key must exist even though its value may be null. For example, a bundle written by
      // toBundle with a null extra holds the key with a null value, and that value is accepted.
      val __attachmentServerExtra : String?
      if (bundle.containsKey("attachmentServerExtra")) {
        __attachmentServerExtra = bundle.getString("attachmentServerExtra")
      } else {
        throw IllegalArgumentException("Required argument \"attachmentServerExtra\" is missing and does not have an android:defaultValue")
      }
      // getBoolean and getInt return primitives, so no null check is made here, unlike in the
      // saved-state reader.
      val __asyncDownload : Boolean
      if (bundle.containsKey("asyncDownload")) {
        __asyncDownload = bundle.getBoolean("asyncDownload")
      } else {
        throw IllegalArgumentException("Required argument \"asyncDownload\" is missing and does not have an android:defaultValue")
      }
      val __composeActionId : Int
      if (bundle.containsKey("composeActionId")) {
        __composeActionId = bundle.getInt("composeActionId")
      } else {
        throw IllegalArgumentException("Required argument \"composeActionId\" is missing and does not have an android:defaultValue")
      }
      return AttachmentProgressDialogFragmentArgs(__folderServerId, __message,
          __attachmentServerExtra, __asyncDownload, __composeActionId)
    }

    /**
     * Makes the same checks as fromBundle, but reads values from a SavedStateHandle and sets no
     * class loader.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AttachmentProgressDialogFragmentArgs {
      val __folderServerId : FolderServerId?
      if (savedStateHandle.contains("folderServerId")) {
        if (Parcelable::class.java.isAssignableFrom(FolderServerId::class.java) ||
            Serializable::class.java.isAssignableFrom(FolderServerId::class.java)) {
          __folderServerId = savedStateHandle.get("folderServerId")
        } else {
          throw UnsupportedOperationException(FolderServerId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__folderServerId == null) {
          throw IllegalArgumentException("Argument \"folderServerId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"folderServerId\" is missing and does not have an android:defaultValue")
      }
      val __message : LocalMessage?
      if (savedStateHandle.contains("message")) {
        if (Parcelable::class.java.isAssignableFrom(LocalMessage::class.java) ||
            Serializable::class.java.isAssignableFrom(LocalMessage::class.java)) {
          __message = savedStateHandle.get("message")
        } else {
          throw UnsupportedOperationException(LocalMessage::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__message == null) {
          throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
      }
      val __attachmentServerExtra : String?
      if (savedStateHandle.contains("attachmentServerExtra")) {
        __attachmentServerExtra = savedStateHandle["attachmentServerExtra"]
      } else {
        throw IllegalArgumentException("Required argument \"attachmentServerExtra\" is missing and does not have an android:defaultValue")
      }
      // Boolean and Int are read as nullable boxed values here. A key stored with a null value is
      // therefore rejected explicitly, because the constructor takes non-null primitives.
      val __asyncDownload : Boolean?
      if (savedStateHandle.contains("asyncDownload")) {
        __asyncDownload = savedStateHandle["asyncDownload"]
        if (__asyncDownload == null) {
          throw IllegalArgumentException("Argument \"asyncDownload\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"asyncDownload\" is missing and does not have an android:defaultValue")
      }
      val __composeActionId : Int?
      if (savedStateHandle.contains("composeActionId")) {
        __composeActionId = savedStateHandle["composeActionId"]
        if (__composeActionId == null) {
          throw IllegalArgumentException("Argument \"composeActionId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"composeActionId\" is missing and does not have an android:defaultValue")
      }
      // Reaching this point means all five keys were present and only attachmentServerExtra could
      // be null.
      return AttachmentProgressDialogFragmentArgs(__folderServerId, __message,
          __attachmentServerExtra, __asyncDownload, __composeActionId)
    }
  }
}
