/*
 * Works as a no-argument callback for the quota showcase. It pops the fragment's back stack, and
 * finishes the hosting activity if there was nothing to pop.
 */
package it.telberio.mail.services.fragment.plus

import androidx.navigation.fragment.findNavController

class QuotaShowcaseFinisher(private val fragment: AlraDexQuotaShowcaseFragment) : () -> Unit {
    override fun invoke() {
        if (!fragment.findNavController().popBackStack()) {
            fragment.requireActivity().finish()
        }
    }
}
