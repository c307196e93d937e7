/*
 * Holds the one required navigation argument, userId, for the reset-password destination. It
 * converts that value to and from a Bundle or a SavedStateHandle under the key "userId". Both
 * from-methods throw IllegalArgumentException when the key is absent, because the argument has no
 * default, so every caller must supply it.
 */
package it.iol.mail.ui.resetpassword

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ResetPasswordFragmentArgs(
    val userId: Long,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("userId", this.userId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("userId", this.userId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResetPasswordFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(ResetPasswordFragmentArgs::class.java.classLoader)
            val __userId : Long
            if (bundle.containsKey("userId")) {
                __userId = bundle.getLong("userId")
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            return ResetPasswordFragmentArgs(__userId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ResetPasswordFragmentArgs {
            // The value is nullable here because a SavedStateHandle can store null under a key
            // that is present. Bundle.getLong always returns a primitive, so fromBundle needs no
            // such check.
            val __userId : Long?
            if (savedStateHandle.contains("userId")) {
                __userId = savedStateHandle["userId"]
                if (__userId == null) {
                  throw IllegalArgumentException("Argument \"userId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            return ResetPasswordFragmentArgs(__userId)
        }
    }
}
