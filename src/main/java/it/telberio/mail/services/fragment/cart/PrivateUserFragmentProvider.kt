/*
 * Returns the same fragment, fixed at construction, on every invocation.
 */
package it.telberio.mail.services.fragment.cart

import androidx.fragment.app.Fragment

class PrivateUserFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
