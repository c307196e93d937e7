/*
 * Carries the single navigation argument of the tutorial screen, a nullable share intent, between
 * the Bundle and SavedStateHandle forms used by Navigation. toBundle and toSavedStateHandle write
 * it under the key "shareIntent", and fromBundle and fromSavedStateHandle read that same key back,
 * so the key string must match in all four places. On read, the key must be present even when its
 * value is null.
 */
package it.iol.mail.ui.tutorial

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class TutorialFragmentArgs(
    val shareIntent: Intent?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Intent implements Parcelable, so the value goes in through putParcelable; a null
        // shareIntent is still written as a null entry, which keeps the key present for
        // fromBundle.
        if (Parcelable::class.java.isAssignableFrom(Intent::class.java)) {
            result.putParcelable("shareIntent", this.shareIntent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Intent::class.java)) {
            result.putSerializable("shareIntent", this.shareIntent as Serializable?)
        } else {
            throw UnsupportedOperationException(Intent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The same type check picks how the value is set, and a null shareIntent still creates the
        // key, so fromSavedStateHandle's contains check passes.
        if (Parcelable::class.java.isAssignableFrom(Intent::class.java)) {
            result.set("shareIntent", this.shareIntent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Intent::class.java)) {
            result.set("shareIntent", this.shareIntent as Serializable?)
        } else {
            throw UnsupportedOperationException(Intent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TutorialFragmentArgs {
            // The next check sets this class's class loader on the bundle before any read, so the
            // Parcelable Intent can be unmarshalled; a missing key throws
            // IllegalArgumentException, while a key mapped to null gives a null shareIntent.
            val __shareIntent : Intent?
            if (bundle.apply { classLoader = TutorialFragmentArgs::class.java.classLoader }.containsKey("shareIntent")) {
                if (Parcelable::class.java.isAssignableFrom(Intent::class.java) ||
                    Serializable::class.java.isAssignableFrom(Intent::class.java)) {
                    // The cast to Intent? accepts null but throws ClassCastException if a value of
                    // another type was stored under the key.
                    __shareIntent = bundle.get("shareIntent") as Intent?
                } else {
                    throw UnsupportedOperationException(Intent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shareIntent\" is missing and does not have an android:defaultValue")
            }
            return TutorialFragmentArgs(__shareIntent)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TutorialFragmentArgs {
            val __shareIntent : Intent?
            if (savedStateHandle.contains("shareIntent")) {
                if (Parcelable::class.java.isAssignableFrom(Intent::class.java) ||
                    Serializable::class.java.isAssignableFrom(Intent::class.java)) {
                    __shareIntent = savedStateHandle.get("shareIntent")
                } else {
                    throw UnsupportedOperationException(Intent::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"shareIntent\" is missing and does not have an android:defaultValue")
            }
            return TutorialFragmentArgs(__shareIntent)
        }
    }
}
