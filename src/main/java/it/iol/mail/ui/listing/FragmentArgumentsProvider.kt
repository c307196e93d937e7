package it.iol.mail.ui.listing

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Returns the fragment's arguments, or throws if these have not been set. */
internal class FragmentArgumentsProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        // Throwing here makes a missing arguments bundle fail at first use instead of later.
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
