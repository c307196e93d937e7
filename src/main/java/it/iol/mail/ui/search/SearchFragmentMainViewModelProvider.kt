/*
 * Supplies the MainViewModel scoped to the fragment's activity and built with the fragment's
 * factory, so fragments of that activity share one instance; requireActivity throws if the
 * fragment is detached.
 */
package it.iol.mail.ui.search

import androidx.lifecycle.ViewModelProvider
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.base.BaseViewModel
import it.iol.mail.ui.main.MainViewModel

// Used in Search Fragment
class SearchFragmentMainViewModelProvider(private val fragment: BaseFragment) : () -> BaseViewModel {
    override fun invoke(): BaseViewModel {
        return ViewModelProvider(
            fragment.requireActivity(),
            fragment.viewModelFactory
        ).get(MainViewModel::class.java)
    }
}
