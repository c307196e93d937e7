/*
 * Rebuilds the recovery screen's arguments, a PEC status and a product permalink, from a Bundle.
 * fromBundle sets the class loader and then reads both keys. It returns the data class only when
 * each key is present and non-null, and otherwise throws IllegalArgumentException naming the first
 * bad key.
 */
package pec.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import it.telberio.mail.services.domain.model.PecStatus
import java.io.Serializable

data class RecoverValidatedPecAccountFragmentArgs(
    val pecStatus: PecStatus,
    val productPermalink: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecoverValidatedPecAccountFragmentArgs {
            bundle.setClassLoader(RecoverValidatedPecAccountFragmentArgs::class.java.classLoader)
            val __pecStatus : PecStatus?
            if (bundle.containsKey("pecStatus")) {
                // The test uses the declared PecStatus class. If that class implements neither
                // Parcelable nor Serializable, every call throws UnsupportedOperationException,
                // even when the key is present.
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
            // Both a stored null and a missing key end the call, so the constructor below always
            // gets a non-null status.
            if (__pecStatus == null) {
                throw IllegalArgumentException("Argument \"pecStatus\" is marked as non-null but was passed a null value.")
            }
            val __productPermalink : String?
            if (bundle.containsKey("productPermalink")) {
                // getString returns null both for a stored null and for a value under this key
                // that is not a String, and the check below rejects both cases.
                __productPermalink = bundle.getString("productPermalink")
                if (__productPermalink == null) {
                    throw IllegalArgumentException("Argument \"productPermalink\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productPermalink\" is missing and does not have an android:defaultValue")
            }
            return RecoverValidatedPecAccountFragmentArgs(__pecStatus, __productPermalink)
        }
    }
}
