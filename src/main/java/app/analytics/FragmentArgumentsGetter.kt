/*
 * Returns the fragment's arguments, or Bundle.EMPTY when none are set, so callers never get null.
 */
package app.analytics

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsGetter(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: Bundle.EMPTY
    }
}
