/*
 * Reads the single argument, sign, from a Bundle, throwing IllegalArgumentException when the key
 * is missing or holds null.
 */
package news.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

public data class HoroscopeDetailsFragmentArgs(
    public val sign: String,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): HoroscopeDetailsFragmentArgs {
            if (bundle.apply { classLoader = HoroscopeDetailsFragmentArgs::class.java.classLoader }.containsKey("sign")) {
                // A present key holding null is reported differently from a missing key, but both
                // throw.
                val sign : String = bundle.getString("sign")
                    ?: throw IllegalArgumentException("Argument \"sign\" is marked as non-null but was passed a null value.")
                return HoroscopeDetailsFragmentArgs(sign)
            } else {
                throw IllegalArgumentException("Required argument \"sign\" is missing and does not have an android:defaultValue")
            }
        }

    }
}
