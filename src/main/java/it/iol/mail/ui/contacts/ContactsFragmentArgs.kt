/*
 * Carries the contacts screen's single integer navigation argument, "code", and converts it to and
 * from a Bundle or a SavedStateHandle under that same key. The companion readers throw
 * IllegalArgumentException when the key is absent. The SavedStateHandle reader also throws on a
 * stored null, so any instance they return holds a real Int.
 */
package it.iol.mail.ui.contacts

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ContactsFragmentArgs(
    val code: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("code", this.code)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("code", this.code)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactsFragmentArgs {
            val __code : Int
            // Shared check that the bundle carries the "code" argument
            if (bundle.apply { classLoader = ContactsFragmentArgs::class.java.classLoader }.containsKey("code")) {
                __code = bundle.getInt("code")
            } else {
                throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            }
            return ContactsFragmentArgs(__code)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ContactsFragmentArgs {
            val __code : Int?
            if (savedStateHandle.contains("code")) {
                // get<Int> returns Int?, so a key that is present but holds null still reaches the
                // null check below instead of passing through.
                __code = savedStateHandle.get<Int>("code")
                if (__code == null) {
                    throw IllegalArgumentException("Argument \"code\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            }
            return ContactsFragmentArgs(__code)
        }
    }
}
