/*
 * Returns a MainViewModel held by the given fragment, built with its factory, so it is a separate
 * instance from the activity's one.
 */
package it.iol.mail.ui.filter

import androidx.lifecycle.ViewModelProvider
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.main.MainViewModel

class FragmentMainViewModelInitializer(private val fragment: BaseFragment) : () -> MainViewModel {

    override fun invoke(): MainViewModel {
        return ViewModelProvider(fragment, fragment.viewModelFactory).get(MainViewModel::class.java)
    }
}
