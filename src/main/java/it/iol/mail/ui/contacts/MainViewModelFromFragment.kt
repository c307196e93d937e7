/*
 * Function object returning a MainViewModel scoped to the given fragment itself, not its activity,
 * created through that fragment's factory.
 */
package it.iol.mail.ui.contacts

import androidx.lifecycle.ViewModelProvider
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.base.BaseViewModel
import it.iol.mail.ui.main.MainViewModel

class MainViewModelFromFragment(private val fragment: BaseFragment) :
    () -> BaseViewModel {

    override fun invoke(): BaseViewModel = ViewModelProvider(
        fragment,
        fragment.viewModelFactory
    ).get(MainViewModel::class.java)
}
