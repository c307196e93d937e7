/*
 * Carries the login screen's two navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "userType" and "username". Both read paths require userType and
 * throw IllegalArgumentException when it is missing. username falls back to null when absent.
 * Values written by toBundle or toSavedStateHandle therefore read back as an equal instance.
 */
package it.iol.mail.ui.splash.login

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoginFragmentArgs(
    val userType: Int,
    val username: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("userType", this.userType)
        // A null username is still stored under its key, and fromBundle reads it back as null.
        result.putString("username", this.username)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("userType", this.userType)
        result.set("username", this.username)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(LoginFragmentArgs::class.java.classLoader)
            val __userType: Int
            if (bundle.containsKey("userType")) {
                __userType = bundle.getInt("userType")
            } else {
                throw IllegalArgumentException("Required argument \"userType\" is missing and does not have an android:defaultValue")
            }
            val __username: String?
            if (bundle.containsKey("username")) {
                __username = bundle.getString("username")
            } else {
                // An absent key and a stored null both give null.
                __username = null
            }
            return LoginFragmentArgs(__userType, __username)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginFragmentArgs {
            val __userType: Int?
            if (savedStateHandle.contains("userType")) {
                // The handle holds untyped values, so the key can be present with a null value.
                // That case is rejected here rather than producing an Int.
                __userType = savedStateHandle["userType"]
                if (__userType == null) {
                    throw IllegalArgumentException("Argument \"userType\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userType\" is missing and does not have an android:defaultValue")
            }
            val __username: String?
            if (savedStateHandle.contains("username")) {
                __username = savedStateHandle["username"]
            } else {
                // Same fallback as fromBundle, so both read paths agree on a missing username.
                __username = null
            }
            return LoginFragmentArgs(__userType, __username)
        }
    }
}
