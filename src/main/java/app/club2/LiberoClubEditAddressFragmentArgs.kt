/*
 * Holds the navigation arguments for the edit-address screen and rebuilds them from a Bundle
 * through fromBundle. Each key is optional: a missing isFromProfile gives false and a missing
 * address gives null, which match the constructor defaults.
 */
package app.club2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import it.telberio.mail.services.domain.model.GetAddresses
import java.io.Serializable

data class LiberoClubEditAddressFragmentArgs(
    val isFromProfile: Boolean = false,
    val address: GetAddresses? = null
) : NavArgs {
    companion object {
        @kotlin.jvm.JvmStatic
        fun fromBundle(bundle: Bundle): LiberoClubEditAddressFragmentArgs {
            // The class loader is set before any read so that a parcelled GetAddresses can be
            // unmarshalled from the bundle.
            bundle.setClassLoader(LiberoClubEditAddressFragmentArgs::class.java.getClassLoader())
            val __isFromProfile: Boolean
            if (bundle.containsKey("isFromProfile")) {
                __isFromProfile = bundle.getBoolean("isFromProfile")
            } else {
                __isFromProfile = false
            }
            val __address: GetAddresses?
            if (bundle.containsKey("address")) {
                // This type check runs only when the key is present; if GetAddresses implements
                // neither Parcelable nor Serializable, fromBundle throws instead of returning.
                if (Parcelable::class.java.isAssignableFrom(GetAddresses::class.java) || Serializable::class.java.isAssignableFrom(GetAddresses::class.java)) {
                    __address = bundle.get("address") as GetAddresses?
                } else {
                    throw UnsupportedOperationException(GetAddresses::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __address = null
            }
            return LiberoClubEditAddressFragmentArgs(__isFromProfile, __address)
        }
    }

}
