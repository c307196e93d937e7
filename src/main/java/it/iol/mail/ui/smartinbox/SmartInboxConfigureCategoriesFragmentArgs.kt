/*
 * Carries the single required email argument for the configure-categories screen and converts it
 * between a Bundle or SavedStateHandle and a typed object. toBundle and toSavedStateHandle write
 * the value under the "email" key, and fromBundle and fromSavedStateHandle read that same key
 * back, so the key must stay identical in all four. Both readers throw IllegalArgumentException on
 * a missing or null email rather than substituting a default.
 */
package it.iol.mail.ui.smartinbox

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SmartInboxConfigureCategoriesFragmentArgs(
    val email: String,
) : NavArgs {
    fun toBundle() =
        Bundle().apply {
            putString("email", this@SmartInboxConfigureCategoriesFragmentArgs.email)
        }

    fun toSavedStateHandle() =
        SavedStateHandle().apply {
            set("email", this@SmartInboxConfigureCategoriesFragmentArgs.email)
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SmartInboxConfigureCategoriesFragmentArgs {
            // Sets the class loader before any read so the bundle can unmarshal its contents with
            // this app's classes.
            bundle.classLoader = SmartInboxConfigureCategoriesFragmentArgs::class.java.classLoader
            val __email: String
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
                    ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return SmartInboxConfigureCategoriesFragmentArgs(__email)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SmartInboxConfigureCategoriesFragmentArgs {
            val __email: String?
            if ("email" in savedStateHandle) {
                __email = savedStateHandle["email"]
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return SmartInboxConfigureCategoriesFragmentArgs(__email)
        }
    }
}
