/*
 * Each invoke asks a ViewModelProvider for the fragment, which reuses the MailNewViewModel in that
 * fragment's store and uses viewModelFactory only to create it.
 */
package it.iol.mail.ui.mailnew

import androidx.lifecycle.ViewModelProvider
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.base.BaseViewModel

/**
 * Supplies the [MailNewViewModel] scoped to the given fragment.
 */
class MailNewViewModelLookup(
    private val fragment: BaseFragment,
) : () -> BaseViewModel {

    override fun invoke(): BaseViewModel =
        ViewModelProvider(fragment, fragment.viewModelFactory).get(MailNewViewModel::class.java)

}
