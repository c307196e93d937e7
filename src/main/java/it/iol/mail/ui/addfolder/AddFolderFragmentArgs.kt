/*
 * Rebuilds the add-folder screen's three required boolean navigation arguments from a Bundle and
 * gives them value semantics. fromBundle reads each key in turn and throws as soon as one is
 * absent, because none has a default. equals, hashCode and toString then compare, hash and print
 * the three flags together.
 */
package it.iol.mail.ui.addfolder

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

class AddFolderFragmentArgs(
  val addOnLeft: Boolean,
  val fromMailDetailFragment: Boolean,
  val fromActionMove: Boolean
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddFolderFragmentArgs {
      // Sets the class loader before any read so values unparcelled from the Bundle resolve
      // against this app's classes.
      bundle.classLoader = AddFolderFragmentArgs::class.java.classLoader
      val __addOnLeft : Boolean
      // containsKey is checked first because getBoolean would quietly return false for a missing
      // key and hide an absent argument.
      if (bundle.containsKey("addOnLeft")) {
        __addOnLeft = bundle.getBoolean("addOnLeft")
      } else {
        throw IllegalArgumentException("Required argument \"addOnLeft\" is missing and does not have an android:defaultValue")
      }
      val __fromMailDetailFragment : Boolean
      if (bundle.containsKey("fromMailDetailFragment")) {
        __fromMailDetailFragment = bundle.getBoolean("fromMailDetailFragment")
      } else {
        throw IllegalArgumentException("Required argument \"fromMailDetailFragment\" is missing and does not have an android:defaultValue")
      }
      val __fromActionMove : Boolean
      if (bundle.containsKey("fromActionMove")) {
        __fromActionMove = bundle.getBoolean("fromActionMove")
      } else {
        throw IllegalArgumentException("Required argument \"fromActionMove\" is missing and does not have an android:defaultValue")
      }
      return AddFolderFragmentArgs(__addOnLeft, __fromMailDetailFragment, __fromActionMove)
    }
  }
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AddFolderFragmentArgs) return false
    if (addOnLeft != other.addOnLeft) return false
    if (fromMailDetailFragment != other.fromMailDetailFragment) return false
    if (fromActionMove != other.fromActionMove) return false
    return true
  }
  override fun hashCode(): Int {
    // Folds the flags in declaration order with multiplier 31; for example true, false, true gives
    // (1*31+0)*31+1 = 962.
    var result = if (addOnLeft) 1 else 0
    result = 31 * result + (if (fromMailDetailFragment) 1 else 0)
    result = 31 * result + (if (fromActionMove) 1 else 0)
    return result
  }
  override fun toString(): String {
    return "AddFolderFragmentArgs(addOnLeft=$addOnLeft, fromMailDetailFragment=$fromMailDetailFragment, fromActionMove=$fromActionMove)"
  }
}
