/*
 * Each invoke builds a ViewModelProvider from the fragment and its viewModelFactory, which returns
 * the MainViewModel already held in the fragment's store or creates one.
 */
package it.iol.mail.ui.mailnew

import androidx.lifecycle.ViewModelProvider
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.base.BaseViewModel
import it.iol.mail.ui.main.MainViewModel

/**
 * Supplies the [MainViewModel] scoped to the given fragment.
 */
class MailNewMainViewModelLookup(
    private val fragment: BaseFragment,
) : () -> BaseViewModel {

    override fun invoke(): BaseViewModel =
        ViewModelProvider(fragment, fragment.viewModelFactory).get(MainViewModel::class.java)

}
