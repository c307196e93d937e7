/*
 * Returns the fragment's arguments Bundle, throwing IllegalStateException when the fragment has no
 * arguments.
 */
package it.iol.mail.ui.mailnew

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsProvider(private val fragment: Fragment): Function0<Bundle> {
    override fun invoke() =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
