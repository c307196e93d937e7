/*
 * Carries the one required integer argument "type" between the navigation layer and a fragment,
 * converting it to and from a Bundle or a SavedStateHandle under the same key. Both companion
 * readers throw IllegalArgumentException when the key is absent, so whoever opens the fragment
 * must supply it.
 */
package it.iol.mail.ui.updateuserprop

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UpdateUserPropFragmentArgs(
    val type: Int,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("type", this.type)
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("type", this.type)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): UpdateUserPropFragmentArgs {
            bundle.setClassLoader(UpdateUserPropFragmentArgs::class.java.getClassLoader())
            val __type : Int
            // Checked first because Bundle.getInt would quietly return 0 for a missing key instead
            // of failing.
            if (bundle.containsKey("type")) {
                __type = bundle.getInt("type")
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return UpdateUserPropFragmentArgs(__type)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UpdateUserPropFragmentArgs {
            val __type : Int?
            if (savedStateHandle.contains("type")) {
                __type = savedStateHandle["type"]
                // A SavedStateHandle can hold null under a present key, which the non-null Int
                // field cannot take, so that case is rejected on its own.
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return UpdateUserPropFragmentArgs(__type)
        }
    }
}
