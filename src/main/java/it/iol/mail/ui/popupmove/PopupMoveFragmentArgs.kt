/*
 * Converts the move popup's single required flag, fromMailDetailFragment, between a typed value
 * and either a Bundle or a SavedStateHandle. All four conversions use the same key. Both readers
 * throw IllegalArgumentException when the key is absent. The SavedStateHandle reader also throws
 * when the stored value is null.
 */
package it.iol.mail.ui.popupmove

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PopupMoveFragmentArgs(
  val fromMailDetailFragment: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("fromMailDetailFragment", this.fromMailDetailFragment)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("fromMailDetailFragment", this.fromMailDetailFragment)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PopupMoveFragmentArgs {
      val bundle = bundle
      // Sets the class loader on the bundle before any value is read.
      bundle.setClassLoader(PopupMoveFragmentArgs::class.java.classLoader)
      val `__fromMailDetailFragment`: Boolean
      // There is no default, so a missing key fails instead of falling back to false.
      if (bundle.containsKey("fromMailDetailFragment")) {
        `__fromMailDetailFragment` = bundle.getBoolean("fromMailDetailFragment")
      } else {
        throw IllegalArgumentException("Required argument \"fromMailDetailFragment\" is missing and does not have an android:defaultValue")
      }
      return PopupMoveFragmentArgs(`__fromMailDetailFragment`)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PopupMoveFragmentArgs {
      // Nullable because a SavedStateHandle can hold null under a key that contains() reports as
      // present.
      val `__fromMailDetailFragment`: Boolean?
      if (savedStateHandle.contains("fromMailDetailFragment")) {
        `__fromMailDetailFragment` = savedStateHandle["fromMailDetailFragment"]
        if (`__fromMailDetailFragment` == null) {
          throw IllegalArgumentException("Argument \"fromMailDetailFragment\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fromMailDetailFragment\" is missing and does not have an android:defaultValue")
      }
      return PopupMoveFragmentArgs(`__fromMailDetailFragment`)
    }
  }
}
