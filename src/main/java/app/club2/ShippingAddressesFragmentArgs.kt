/*
 * Holds the one navigation argument of the shipping addresses screen and rebuilds it from a
 * Bundle, using false when the key is absent.
 */
package app.club2

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the shipping addresses screen.
 */
data class ShippingAddressesFragmentArgs(
    val isFromProfile: Boolean = false
) : NavArgs {

    /**
     * The hash is 1 or 0, taken from the only field, so it stays consistent with the generated
     * equals.
     */
    override fun hashCode(): Int = if (isFromProfile) 1 else 0

    override fun toString(): String =
        "LiberoClubShippingAddressesFragmentArgs(isFromProfile=" + isFromProfile + ")"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShippingAddressesFragmentArgs {
            // The class loader is set on the bundle before the bundle is queried.
            val isFromProfile = if (
                bundle.apply { classLoader = ShippingAddressesFragmentArgs::class.java.classLoader }.containsKey("isFromProfile")
            ) {
                bundle.getBoolean("isFromProfile")
            } else {
                false
            }
            return ShippingAddressesFragmentArgs(isFromProfile)
        }
    }
}
