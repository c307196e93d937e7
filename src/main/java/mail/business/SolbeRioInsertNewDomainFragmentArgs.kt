/*
 * Navigation arguments for SolbeRioInsertNewDomainFragment, rebuilt from a Bundle that must carry
 * a non-null "permalink" string.
 */
package mail.business

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SolbeRioInsertNewDomainFragmentArgs(
    val permalink: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SolbeRioInsertNewDomainFragmentArgs {
            bundle.setClassLoader(SolbeRioInsertNewDomainFragmentArgs::class.java.classLoader)
            val __permalink: String?
            if (bundle.containsKey("permalink")) {
                __permalink = bundle.getString("permalink")
                if (__permalink == null) {
                    throw IllegalArgumentException("Argument \"permalink\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"permalink\" is missing and does not have an android:defaultValue")
            }
            return SolbeRioInsertNewDomainFragmentArgs(__permalink)
        }
    }
}
