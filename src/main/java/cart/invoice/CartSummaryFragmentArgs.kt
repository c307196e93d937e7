/*
 * Holds the three navigation arguments of the cart summary screen and rebuilds them from a Bundle
 * through fromBundle. Every key must be present or fromBundle throws IllegalArgumentException, but
 * a present mirilioResponse may still be null. Equality, hashing and toString cover all three
 * fields.
 */
package cart.invoice

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

class CartSummaryFragmentArgs(
    val mirilioResponse: String?,
    val configureNewPaypal: kotlin.Boolean,
    val isClubCart: kotlin.Boolean,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CartSummaryFragmentArgs {
            // The class loader is set before any read, so that any unparcelling of the Bundle uses
            // this class's loader.
            bundle.classLoader = CartSummaryFragmentArgs::class.java.classLoader
            val __mirilioResponse : String?
            if (bundle.containsKey("mirilioResponse")) {
                __mirilioResponse = bundle.getString("mirilioResponse")
            } else {
                throw IllegalArgumentException("Required argument \"mirilioResponse\" is missing and does not have an android:defaultValue")
            }
            val __configureNewPaypal : kotlin.Boolean
            if (bundle.containsKey("configureNewPaypal")) {
                // getBoolean runs only after containsKey succeeds, so its false default for absent
                // keys never stands in for a missing argument.
                __configureNewPaypal = bundle.getBoolean("configureNewPaypal")
            } else {
                throw IllegalArgumentException("Required argument \"configureNewPaypal\" is missing and does not have an android:defaultValue")
            }
            val __isClubCart : kotlin.Boolean
            if (bundle.containsKey("isClubCart")) {
                __isClubCart = bundle.getBoolean("isClubCart")
            } else {
                throw IllegalArgumentException("Required argument \"isClubCart\" is missing and does not have an android:defaultValue")
            }
            return CartSummaryFragmentArgs(__mirilioResponse, __configureNewPaypal, __isClubCart)
        }
    }

    override fun equals(other: Any?): kotlin.Boolean = when {
        this === other -> true
        other !is CartSummaryFragmentArgs -> false
        this.mirilioResponse != other.mirilioResponse -> false
        this.configureNewPaypal != other.configureNewPaypal -> false
        this.isClubCart != other.isClubCart -> false
        else -> true
    }

    /**
     * This uses the same 31-multiplier scheme as the other equals fields. A null mirilioResponse
     * hashes to 0.
     */
    override fun hashCode(): Int {
        // Worked example: with a null response, configureNewPaypal true and isClubCart false, the
        // result starts at 0, becomes 31*0+1 = 1, and ends at 31*1+0 = 31.
        var result = mirilioResponse?.hashCode() ?: 0
        result = 31 * result + (if (configureNewPaypal) 1 else 0)
        result = 31 * result + (if (isClubCart) 1 else 0)
        return result
    }

    override fun toString(): kotlin.String =
        "CartSummaryFragmentArgs(mirilioResponse=$mirilioResponse, " +
                "configureNewPaypal=$configureNewPaypal, isClubCart=$isClubCart)"
}
