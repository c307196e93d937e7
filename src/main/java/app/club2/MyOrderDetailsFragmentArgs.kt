/*
 * Reads the required integer idOrder from a navigation bundle into
 * LiberoClubMyOrderDetailsFragmentArgs. fromBundle throws IllegalArgumentException when the key is
 * absent, because no default exists.
 */
package app.club2

import android.os.Bundle
import androidx.navigation.NavArgs

data class LiberoClubMyOrderDetailsFragmentArgs(val idOrder: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LiberoClubMyOrderDetailsFragmentArgs {
            bundle.classLoader = LiberoClubMyOrderDetailsFragmentArgs::class.java.classLoader
            val __idOrder : Int
            if (bundle.containsKey("idOrder")) {
                // getInt is only reached when the key is present, so a missing key never silently
                // becomes 0.
                __idOrder = bundle.getInt("idOrder")
            } else {
                throw IllegalArgumentException("Required argument \"idOrder\" is missing and does not have an android:defaultValue")
            }
            return LiberoClubMyOrderDetailsFragmentArgs(__idOrder)
        }
    }
}
