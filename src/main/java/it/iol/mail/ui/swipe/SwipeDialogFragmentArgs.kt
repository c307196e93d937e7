/*
 * Carries the two navigation arguments of SwipeDialogFragment, the user id and the swipe
 * direction. It converts them to and from a Bundle or a SavedStateHandle under the keys "userId"
 * and "direction". The writers and readers use the same keys, so a round trip gives back equal
 * args. When a value is absent, both readers throw IllegalArgumentException instead of supplying a
 * default.
 */
package it.iol.mail.ui.swipe

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SwipeDialogFragmentArgs(
    val userId: Long,
    val direction: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("userId", this.userId)
        result.putInt("direction", this.direction)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("userId", this.userId)
        result.set("direction", this.direction)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SwipeDialogFragmentArgs {
            // Sets this class's class loader on the bundle before any value is read from it.
            bundle.setClassLoader(SwipeDialogFragmentArgs::class.java.classLoader)
            val __userId : Long
            // containsKey is checked first because getLong returns 0 for a missing key, and that
            // could not be told apart from a real id of 0.
            if (bundle.containsKey("userId")) {
                __userId = bundle.getLong("userId")
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            val __direction : Int
            // The same check applies to direction. A missing value would otherwise read as 0,
            // which selects the Dx side in the dialog.
            if (bundle.containsKey("direction")) {
                __direction = bundle.getInt("direction")
            } else {
                throw IllegalArgumentException("Required argument \"direction\" is missing and does not have an android:defaultValue")
            }
            return SwipeDialogFragmentArgs(__userId, __direction)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SwipeDialogFragmentArgs {
            val __userId : Long?
            if (savedStateHandle.contains("userId")) {
                // A SavedStateHandle can hold a key with a null value, so presence and non-null
                // are checked separately, each with its own message.
                __userId = savedStateHandle["userId"]
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            val __direction : Int?
            if (savedStateHandle.contains("direction")) {
                __direction = savedStateHandle["direction"]
                if (__direction == null) {
                    throw IllegalArgumentException("Argument \"direction\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"direction\" is missing and does not have an android:defaultValue")
            }
            return SwipeDialogFragmentArgs(__userId, __direction)
        }
    }
}
