/*
 * Carries the one required tabToOpen argument of the advanced-search tabs screen and converts it
 * to and from a Bundle or a SavedStateHandle under the key "tabToOpen". On write, the TabType is
 * stored as Parcelable if the class implements it, otherwise as Serializable. On read, either form
 * is accepted and cast back. Both readers throw IllegalArgumentException when the key is absent or
 * holds null, so a value written by toBundle or toSavedStateHandle must be present before
 * fromBundle or fromSavedStateHandle is called.
 */
package it.iol.mail.ui.advancedsearch

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class IOLSearchAdvancedTabsFragmentArgs(
    val tabToOpen: TabType,
) : NavArgs {
    /**
     * Parcelable is checked before Serializable, so a type that implements both is written as
     * Parcelable. If the class implements neither, UnsupportedOperationException is thrown before
     * anything is stored.
     */
    fun toBundle(): Bundle = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(TabType::class.java)) {
            putParcelable("tabToOpen", this@IOLSearchAdvancedTabsFragmentArgs.tabToOpen as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TabType::class.java)) {
            putSerializable("tabToOpen", this@IOLSearchAdvancedTabsFragmentArgs.tabToOpen)
        } else {
            throw UnsupportedOperationException(TabType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    /**
     * Uses the same branch order and key as toBundle, so fromSavedStateHandle can read the value
     * back from the handle.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        if (Parcelable::class.java.isAssignableFrom(TabType::class.java)) {
            this["tabToOpen"] = this@IOLSearchAdvancedTabsFragmentArgs.tabToOpen as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(TabType::class.java)) {
            this["tabToOpen"] = this@IOLSearchAdvancedTabsFragmentArgs.tabToOpen
        } else {
            throw UnsupportedOperationException(TabType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IOLSearchAdvancedTabsFragmentArgs {
            // Setting the class loader lets a Parcelable TabType be unmarshalled with the app's
            // classes rather than only the platform's.
            bundle.setClassLoader(IOLSearchAdvancedTabsFragmentArgs::class.java.classLoader)
            val __tabToOpen : TabType?
            if (bundle.containsKey("tabToOpen")) {
                if (Parcelable::class.java.isAssignableFrom(TabType::class.java) ||
                        Serializable::class.java.isAssignableFrom(TabType::class.java)) {
                    // bundle.get returns an untyped value; casting to a nullable TabType lets a
                    // stored null reach the explicit null check below instead of failing in the
                    // cast.
                    __tabToOpen = bundle.get("tabToOpen") as TabType?
                } else {
                    throw UnsupportedOperationException(TabType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key present with a null value and a missing key fail with different messages,
                // so the two cases can be told apart.
                if (__tabToOpen == null) {
                    throw IllegalArgumentException("Argument \"tabToOpen\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tabToOpen\" is missing and does not have an android:defaultValue")
            }
            return IOLSearchAdvancedTabsFragmentArgs(__tabToOpen)
        }

        /**
         * Works like fromBundle for a SavedStateHandle, with the same key, the same type check and
         * the same two failure cases, but without setting a class loader.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                IOLSearchAdvancedTabsFragmentArgs {
            val __tabToOpen : TabType?
            if (savedStateHandle.contains("tabToOpen")) {
                if (Parcelable::class.java.isAssignableFrom(TabType::class.java) ||
                        Serializable::class.java.isAssignableFrom(TabType::class.java)) {
                    __tabToOpen = savedStateHandle["tabToOpen"]
                } else {
                    throw UnsupportedOperationException(TabType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__tabToOpen == null) {
                    throw IllegalArgumentException("Argument \"tabToOpen\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tabToOpen\" is missing and does not have an android:defaultValue")
            }
            return IOLSearchAdvancedTabsFragmentArgs(__tabToOpen)
        }
    }
}
