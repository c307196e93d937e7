/*
 * Carries the optional filter rule argument for the manage-filter screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "filter". The write methods check the
 * MailFilterRule class at runtime to choose Parcelable or Serializable storage. The read factories
 * accept either form and give a null filter when the key is absent.
 */
package it.iol.mail.ui.managefilter

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import it.iol.mail.models.MailFilterRule
import java.io.Serializable

data class ManageFilterFragmentArgs(
  val filter: MailFilterRule? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // If MailFilterRule is neither Parcelable nor Serializable, neither branch runs and the bundle
    // is returned with no "filter" entry.
    if (Parcelable::class.java.isAssignableFrom(MailFilterRule::class.java)) {
      result.putParcelable("filter", this.filter as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MailFilterRule::class.java)) {
      result.putSerializable("filter", this.filter as Serializable?)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(MailFilterRule::class.java)) {
      result.set("filter", this.filter as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MailFilterRule::class.java)) {
      result.set("filter", this.filter as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ManageFilterFragmentArgs {
      // Sets the class loader so the bundle can rebuild the app's MailFilterRule when the value is
      // read.
      bundle.setClassLoader(ManageFilterFragmentArgs::class.java.classLoader)
      val __filter : MailFilterRule?
      if (bundle.containsKey("filter")) {
        if (Parcelable::class.java.isAssignableFrom(MailFilterRule::class.java) ||
            Serializable::class.java.isAssignableFrom(MailFilterRule::class.java)) {
          // A key that is present but holds null also gives a null filter, because the cast is
          // nullable.
          __filter = bundle.get("filter") as MailFilterRule?
        } else {
          throw UnsupportedOperationException(MailFilterRule::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key yields a null filter, which matches the constructor default.
        __filter = null
      }
      return ManageFilterFragmentArgs(__filter)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ManageFilterFragmentArgs {
      val __filter : MailFilterRule?
      if (savedStateHandle.contains("filter")) {
        if (Parcelable::class.java.isAssignableFrom(MailFilterRule::class.java) ||
            Serializable::class.java.isAssignableFrom(MailFilterRule::class.java)) {
          __filter = savedStateHandle.get<MailFilterRule?>("filter")
        } else {
          throw UnsupportedOperationException(MailFilterRule::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __filter = null
      }
      return ManageFilterFragmentArgs(__filter)
    }
  }
}
