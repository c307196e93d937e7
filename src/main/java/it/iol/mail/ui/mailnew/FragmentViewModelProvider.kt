/*
 * Supplies the MailNewViewModel held by the fragment's host activity, built with the fragment's
 * viewModelFactory, so screens in that activity share one instance.
 */
package it.iol.mail.ui.mailnew

import androidx.lifecycle.ViewModelProvider
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.base.BaseViewModel

class FragmentViewModelProvider(private val fragment: BaseFragment) : Function0<BaseViewModel> {
    override fun invoke(): BaseViewModel {
        return ViewModelProvider(
            fragment.requireActivity(), fragment.viewModelFactory
        ).get(MailNewViewModel::class.java)
    }
}
