/*
 * Returns the fragment's arguments bundle when invoked, throwing IllegalStateException if the
 * fragment was never given one.
 */
package it.iol.mail.ui.maildetailpager

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
}
