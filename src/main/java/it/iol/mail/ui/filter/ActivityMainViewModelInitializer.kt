/*
 * Returns the MainViewModel held by the fragment's host activity, built with the fragment's
 * factory, so fragments and activity share one instance.
 */
package it.iol.mail.ui.filter

import androidx.lifecycle.ViewModelProvider
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.main.MainViewModel

class ActivityMainViewModelInitializer(private val fragment: BaseFragment) : () -> MainViewModel {

    override fun invoke(): MainViewModel {
        return ViewModelProvider(fragment.requireActivity(), fragment.viewModelFactory).get(MainViewModel::class.java)
    }
}
