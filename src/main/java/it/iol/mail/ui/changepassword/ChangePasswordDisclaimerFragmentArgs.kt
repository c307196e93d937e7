/*
 * Holds the one required userId argument for the disclaimer screen and converts it to and from a
 * Bundle or a SavedStateHandle, always under the key "userId". The two factory functions are the
 * only checked way in: each rejects a missing key, and the SavedStateHandle path also rejects a
 * key mapped to null.
 */
package it.iol.mail.ui.changepassword

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ChangePasswordDisclaimerFragmentArgs(
    val userId: Long,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("userId", this.userId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["userId"] = this.userId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangePasswordDisclaimerFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = ChangePasswordDisclaimerFragmentArgs::class.java.classLoader
            val __userId : Long
            // The key is checked first because getLong returns 0 for an absent key, which would
            // quietly yield userId 0.
            if (bundle.containsKey("userId")) {
                __userId = bundle.getLong("userId")
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            return ChangePasswordDisclaimerFragmentArgs(__userId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ChangePasswordDisclaimerFragmentArgs {
            val __userId : Long?
            if (savedStateHandle.contains("userId")) {
                __userId = savedStateHandle["userId"]
                // A present key holding null is refused because userId is a non-null Long.
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            return ChangePasswordDisclaimerFragmentArgs(__userId)
        }
    }
}
