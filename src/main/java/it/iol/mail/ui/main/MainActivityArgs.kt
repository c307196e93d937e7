/*
 * Carries one nullable Intent argument for the main activity and converts it to and from a Bundle
 * or a SavedStateHandle under the key "shareIntent". toBundle and toSavedStateHandle always write
 * that key, even when the intent is null. This matters because fromBundle and fromSavedStateHandle
 * check only whether the key is present: they throw IllegalArgumentException when it is absent but
 * accept a null value. Each method first checks whether Intent is Parcelable or Serializable and
 * throws UnsupportedOperationException if it is neither.
 */
package it.iol.mail.ui.main

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class MainActivityArgs(
    val shareIntent: Intent?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Intent implements Parcelable, so this branch is the one taken. The Serializable and
        // exception branches would apply only to a type that is not Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Intent::class.java)) {
            result.putParcelable("shareIntent", this.shareIntent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Intent::class.java)) {
            result.putSerializable("shareIntent", this.shareIntent as Serializable?)
        } else {
            throw UnsupportedOperationException(Intent::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Intent::class.java)) {
            result["shareIntent"] = this.shareIntent as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(Intent::class.java)) {
            result["shareIntent"] = this.shareIntent as Serializable?
        } else {
            throw UnsupportedOperationException(Intent::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MainActivityArgs {
            // Sets the class loader before reading so that the stored Parcelable can be rebuilt
            // with this app's classes.
            bundle.setClassLoader(MainActivityArgs::class.java.classLoader)
            val __shareIntent : Intent?
            if (bundle.containsKey("shareIntent")) {
                if (Parcelable::class.java.isAssignableFrom(Intent::class.java) ||
                        Serializable::class.java.isAssignableFrom(Intent::class.java)) {
                    // A key that is present but holds null yields a null shareIntent rather than
                    // an error.
                    __shareIntent = bundle.get("shareIntent") as Intent?
                } else {
                    throw UnsupportedOperationException(Intent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shareIntent\" is missing and does not have an android:defaultValue")
            }
            return MainActivityArgs(__shareIntent)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MainActivityArgs {
            val __shareIntent : Intent?
            if (savedStateHandle.contains("shareIntent")) {
                if (Parcelable::class.java.isAssignableFrom(Intent::class.java) ||
                        Serializable::class.java.isAssignableFrom(Intent::class.java)) {
                    // Reads through the handle's generic get, so a stored null gives a null
                    // shareIntent.
                    __shareIntent = savedStateHandle["shareIntent"]
                } else {
                    throw UnsupportedOperationException(Intent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shareIntent\" is missing and does not have an android:defaultValue")
            }
            return MainActivityArgs(__shareIntent)
        }
    }
}
