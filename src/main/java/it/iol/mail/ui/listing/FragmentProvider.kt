/*
 * Hands back the same fragment it was built with on every invocation.
 */
package it.iol.mail.ui.listing

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
