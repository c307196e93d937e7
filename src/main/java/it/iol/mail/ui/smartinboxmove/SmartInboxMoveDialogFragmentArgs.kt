/*
 * Carries three arguments, a flag, an OxSmartInbox and an array of long ids, and converts them to
 * and from a Bundle or a SavedStateHandle under the fixed keys fromMailDetailFragment,
 * oxSmartinbox and ids. Readers and writers must agree on these keys, because fromBundle and
 * fromSavedStateHandle look up each key by name and reject any that is absent. OxSmartInbox is
 * stored as Parcelable when its class implements that interface, otherwise as Serializable, and an
 * exception is thrown if it is neither. Every argument is required, and a null object or array is
 * refused rather than replaced by a default.
 */
package it.iol.mail.ui.smartinboxmove

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import it.iol.mail.domain.OxSmartInbox
import java.io.Serializable

data class SmartInboxMoveDialogFragmentArgs(
  val fromMailDetailFragment: Boolean,
  val oxSmartinbox: OxSmartInbox,
  val ids: LongArray
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("fromMailDetailFragment", this.fromMailDetailFragment)
    // The check is made on the declared class, not the instance, so every call takes the same
    // branch, and Parcelable wins when both interfaces apply.
    if (Parcelable::class.java.isAssignableFrom(OxSmartInbox::class.java)) {
      result.putParcelable("oxSmartinbox", this.oxSmartinbox as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OxSmartInbox::class.java)) {
      result.putSerializable("oxSmartinbox", this.oxSmartinbox as Serializable)
    } else {
      throw UnsupportedOperationException(OxSmartInbox::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putLongArray("ids", this.ids)
    return result
  }

  /**
   * Mirrors toBundle with the same keys and the same type choice for oxSmartinbox, so
   * fromSavedStateHandle can read back what this writes.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("fromMailDetailFragment", this.fromMailDetailFragment)
    if (Parcelable::class.java.isAssignableFrom(OxSmartInbox::class.java)) {
      result.set("oxSmartinbox", this.oxSmartinbox as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OxSmartInbox::class.java)) {
      result.set("oxSmartinbox", this.oxSmartinbox as Serializable)
    } else {
      throw UnsupportedOperationException(OxSmartInbox::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("ids", this.ids)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SmartInboxMoveDialogFragmentArgs {
      // Setting the class loader lets the Bundle rebuild OxSmartInbox from the app's own classes
      // before any get call reaches it.
      bundle.classLoader = SmartInboxMoveDialogFragmentArgs::class.java.classLoader
      val __fromMailDetailFragment : Boolean
      // containsKey is checked first because getBoolean returns false for a missing key, which
      // would hide an absent argument behind a plausible value.
      if (bundle.containsKey("fromMailDetailFragment")) {
        __fromMailDetailFragment = bundle.getBoolean("fromMailDetailFragment")
      } else {
        throw IllegalArgumentException("Required argument \"fromMailDetailFragment\" is missing and does not have an android:defaultValue")
      }
      val __oxSmartinbox : OxSmartInbox?
      if (bundle.containsKey("oxSmartinbox")) {
        if (Parcelable::class.java.isAssignableFrom(OxSmartInbox::class.java) ||
            Serializable::class.java.isAssignableFrom(OxSmartInbox::class.java)) {
          // The untyped get returns whatever object is stored under the key, whether it was put as
          // Parcelable or Serializable, and the cast turns it back into OxSmartInbox.
          __oxSmartinbox = bundle.get("oxSmartinbox") as OxSmartInbox?
        } else {
          throw UnsupportedOperationException(OxSmartInbox::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key.
        if (__oxSmartinbox == null) {
          throw IllegalArgumentException("Argument \"oxSmartinbox\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"oxSmartinbox\" is missing and does not have an android:defaultValue")
      }
      val __ids : LongArray?
      if (bundle.containsKey("ids")) {
        __ids = bundle.getLongArray("ids")
        if (__ids == null) {
          throw IllegalArgumentException("Argument \"ids\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ids\" is missing and does not have an android:defaultValue")
      }
      return SmartInboxMoveDialogFragmentArgs(__fromMailDetailFragment, __oxSmartinbox, __ids)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SmartInboxMoveDialogFragmentArgs {
      // The flag is nullable here because a SavedStateHandle can hold null under a key, while
      // Bundle.getBoolean always returns a primitive.
      val __fromMailDetailFragment : Boolean?
      if (savedStateHandle.contains("fromMailDetailFragment")) {
        __fromMailDetailFragment = savedStateHandle.get("fromMailDetailFragment")
        if (__fromMailDetailFragment == null) {
          throw IllegalArgumentException("Argument \"fromMailDetailFragment\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fromMailDetailFragment\" is missing and does not have an android:defaultValue")
      }
      val __oxSmartinbox : OxSmartInbox?
      if (savedStateHandle.contains("oxSmartinbox")) {
        if (Parcelable::class.java.isAssignableFrom(OxSmartInbox::class.java) ||
            Serializable::class.java.isAssignableFrom(OxSmartInbox::class.java)) {
          // The generic get takes its type from the declared variable, so no explicit cast is
          // written here.
          __oxSmartinbox = savedStateHandle.get("oxSmartinbox")
        } else {
          throw UnsupportedOperationException(OxSmartInbox::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__oxSmartinbox == null) {
          throw IllegalArgumentException("Argument \"oxSmartinbox\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"oxSmartinbox\" is missing and does not have an android:defaultValue")
      }
      val __ids : LongArray?
      if (savedStateHandle.contains("ids")) {
        __ids = savedStateHandle.get("ids")
        if (__ids == null) {
          throw IllegalArgumentException("Argument \"ids\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ids\" is missing and does not have an android:defaultValue")
      }
      // The constructor is reached only after all three checks pass, so any invalid input throws
      // before an object exists.
      return SmartInboxMoveDialogFragmentArgs(__fromMailDetailFragment, __oxSmartinbox, __ids)
    }
  }
}
