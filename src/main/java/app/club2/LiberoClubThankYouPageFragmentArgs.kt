/*
 * Holds the thank-you screen's transaction id. fromBundle requires the key to be present but
 * accepts a null value stored under it.
 */
package app.club2

import android.os.Bundle
import androidx.navigation.NavArgs

class LiberoClubThankYouPageFragmentArgs(
    val idTransaction: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LiberoClubThankYouPageFragmentArgs {
            bundle.classLoader = LiberoClubThankYouPageFragmentArgs::class.java.classLoader
            // Only the presence of the key is enforced here. Bundle.getString returns null when
            // the stored value is null or is not a String.
            val idTransaction = if (bundle.containsKey("idTransaction")) {
                bundle.getString("idTransaction")
            } else {
                throw IllegalArgumentException("Required argument \"idTransaction\" is missing and does not have an android:defaultValue")
            }
            return LiberoClubThankYouPageFragmentArgs(idTransaction)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiberoClubThankYouPageFragmentArgs) return false
        if (idTransaction != other.idTransaction) return false
        return true
    }

    override fun hashCode(): Int {
        return idTransaction?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "LiberoClubThankYouPageFragmentArgs(idTransaction=$idTransaction)"
    }
}
