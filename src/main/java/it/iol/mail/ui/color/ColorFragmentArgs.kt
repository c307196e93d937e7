/*
 * Holds the two navigation arguments of the colour screen and converts them to and from a Bundle
 * or a SavedStateHandle under the keys userId and selectedTheme. Both arguments are required: each
 * reader throws IllegalArgumentException when a key is missing, and the SavedStateHandle reader
 * also throws when the stored value is null. ColorFragment treats -1 in either field as a special
 * value.
 */
package it.iol.mail.ui.color

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ColorFragmentArgs(
    val userId: Long,
    val selectedTheme: Int
) : NavArgs {
    /**
     * Writes the same keys fromBundle reads, so the two round-trip.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("userId", this.userId)
        result.putInt("selectedTheme", this.selectedTheme)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["userId"] = this.userId
        result["selectedTheme"] = this.selectedTheme
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ColorFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(ColorFragmentArgs::class.java.classLoader)
            val __userId : Long
            // An absent key fails here; a present key always yields a value through getLong.
            if (bundle.containsKey("userId")) {
                __userId = bundle.getLong("userId")
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            val __selectedTheme : Int
            if (bundle.containsKey("selectedTheme")) {
                __selectedTheme = bundle.getInt("selectedTheme")
            } else {
                throw IllegalArgumentException("Required argument \"selectedTheme\" is missing and does not have an android:defaultValue")
            }
            return ColorFragmentArgs(__userId, __selectedTheme)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ColorFragmentArgs {
            val __userId : Long?
            if (savedStateHandle.contains("userId")) {
                // The generic get infers Long?, and a stored null is rejected rather than
                // defaulted.
                __userId = savedStateHandle["userId"]
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            val __selectedTheme : Int?
            if (savedStateHandle.contains("selectedTheme")) {
                __selectedTheme = savedStateHandle["selectedTheme"]
                if (__selectedTheme == null) {
                    throw IllegalArgumentException("Argument \"selectedTheme\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedTheme\" is missing and does not have an android:defaultValue")
            }
            return ColorFragmentArgs(__userId, __selectedTheme)
        }
    }
}
