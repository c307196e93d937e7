/*
 * Reads the two navigation arguments of the user data screen from a Bundle. fromBundle requires
 * both keys with non-null values and throws IllegalArgumentException otherwise, so a caller gets
 * either a complete argument object or an exception.
 */
package pec.userdata

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import it.telberio.mail.services.domain.model.CheckPecResult
import java.io.Serializable

data class PecInsertUserDataFragmentArgs(
    val checkPecResult: CheckPecResult,
    val productPermalink: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PecInsertUserDataFragmentArgs {
            // Set first so a parcelled CheckPecResult can be unmarshalled with this app's classes.
            bundle.classLoader = PecInsertUserDataFragmentArgs::class.java.classLoader
            val checkPecResult: CheckPecResult
            if (bundle.containsKey("checkPecResult")) {
                // Guards the cast below: only Parcelable or Serializable types can be read back
                // from a bundle.
                if (!Parcelable::class.java.isAssignableFrom(CheckPecResult::class.java) && !Serializable::class.java.isAssignableFrom(
                        CheckPecResult::class.java
                    )
                ) {
                    throw UnsupportedOperationException(CheckPecResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A key present but mapped to null is rejected with its own message, separate from
                // a missing key.
                checkPecResult = bundle["checkPecResult"] as CheckPecResult?
                    ?: throw IllegalArgumentException("Argument \"checkPecResult\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"checkPecResult\" is missing and does not have an android:defaultValue")
            }

            if (bundle.containsKey("productPermalink")) {
                // getString returns null for a null or non-String value, which is rejected.
                val productPermalink = bundle.getString("productPermalink")
                    ?: throw IllegalArgumentException("Argument \"productPermalink\" is marked as non-null but was passed a null value.")
                return PecInsertUserDataFragmentArgs(
                    checkPecResult,
                    productPermalink
                )
            } else {
                throw IllegalArgumentException("Required argument \"productPermalink\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
