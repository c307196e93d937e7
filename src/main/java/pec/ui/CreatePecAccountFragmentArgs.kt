/*
 * Rebuilds the create-account screen's arguments from a Bundle and is the read side of the
 * matching navigation action. fromBundle checks the keys one at a time and throws
 * IllegalArgumentException when a key is absent or when a non-null field holds null. The first key
 * that fails decides the message.
 */
package pec.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import it.telberio.mail.services.domain.model.CheckPecResult
import it.telberio.mail.services.domain.model.PecStatus
import java.io.Serializable

data class CreatePecAccountFragmentArgs(
    val checkPecResult: CheckPecResult?,
    val pecStatus: PecStatus,
    val productPermalink: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreatePecAccountFragmentArgs {
            // The class loader is set before any read so that Parcelable or Serializable model
            // values in the Bundle can be rebuilt with this app's classes.
            bundle.setClassLoader(CreatePecAccountFragmentArgs::class.java.classLoader)
            val __checkPecResult : CheckPecResult?
            if (bundle.containsKey("checkPecResult")) {
                // Either interface is accepted because bundle.get returns whichever form the
                // writer used. The cast to CheckPecResult? then throws ClassCastException if the
                // stored value has a different type.
                if (Parcelable::class.java.isAssignableFrom(CheckPecResult::class.java) ||
                        Serializable::class.java.isAssignableFrom(CheckPecResult::class.java)) {
                    __checkPecResult = bundle.get("checkPecResult") as CheckPecResult?
                } else {
                    throw UnsupportedOperationException(CheckPecResult::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The key must be present even though its value may be null. A missing key throws
                // here, while a stored null gives a null checkPecResult.
                throw IllegalArgumentException("Required argument \"checkPecResult\" is missing and does not have an android:defaultValue")
            }
            val __pecStatus : PecStatus?
            if (bundle.containsKey("pecStatus")) {
                if (Parcelable::class.java.isAssignableFrom(PecStatus::class.java) ||
                        Serializable::class.java.isAssignableFrom(PecStatus::class.java)) {
                    __pecStatus = bundle.get("pecStatus") as PecStatus?
                } else {
                    throw UnsupportedOperationException(PecStatus::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pecStatus\" is missing and does not have an android:defaultValue")
            }
            // pecStatus must not be null, so a key that is present but holds null is rejected
            // after the presence check.
            if (__pecStatus == null) {
                throw IllegalArgumentException("Argument \"pecStatus\" is marked as non-null but was passed a null value.")
            }
            val __productPermalink : String?
            if (bundle.containsKey("productPermalink")) {
                // getString returns null both for a stored null and for a value under this key
                // that is not a String, and the next check rejects both cases.
                __productPermalink = bundle.getString("productPermalink")
                if (__productPermalink == null) {
                    throw IllegalArgumentException("Argument \"productPermalink\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productPermalink\" is missing and does not have an android:defaultValue")
            }
            return CreatePecAccountFragmentArgs(__checkPecResult, __pecStatus, __productPermalink)
        }
    }
}
