/*
 * Finds the back stack entry for navGraphId through the fragment's NavController, which throws
 * when that destination is not on the back stack.
 */
package it.iol.mail.ui.mailnew

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavGraphEntryProvider(private val fragment: Fragment, val navGraphId: Int) : Function0<NavBackStackEntry> {
    override fun invoke() = fragment.findNavController().getBackStackEntry(navGraphId)
}
