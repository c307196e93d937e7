/*
 * Supplies the fragment's arguments bundle and throws IllegalStateException when the fragment has
 * none.
 */
package it.iol.mail.ui.maildetail

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class NavArgs(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke() = fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")

}
