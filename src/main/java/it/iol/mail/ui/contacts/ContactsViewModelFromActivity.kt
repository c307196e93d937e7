/*
 * Function object returning the ContactsViewModel scoped to the fragment's activity, built by the
 * fragment's factory; requireActivity throws once the fragment is detached.
 */
package it.iol.mail.ui.contacts

import androidx.lifecycle.ViewModelProvider
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.base.BaseViewModel

class ContactsViewModelFromActivity(private val fragment: BaseFragment) :
    () -> BaseViewModel {
    override fun invoke(): BaseViewModel {
        return ViewModelProvider(
            fragment.requireActivity(), fragment.viewModelFactory
        ).get(ContactsViewModel::class.java)
    }
}
