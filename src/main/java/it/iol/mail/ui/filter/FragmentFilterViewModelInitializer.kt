/*
 * Returns a FilterViewModel held by the given fragment itself, built with its factory, so it lives
 * and is shared only there.
 */
package it.iol.mail.ui.filter

import androidx.lifecycle.ViewModelProvider
import it.iol.mail.ui.base.BaseFragment

class FragmentFilterViewModelInitializer(private val fragment: BaseFragment) : () -> FilterViewModel {

    override fun invoke(): FilterViewModel {
        return ViewModelProvider(fragment, fragment.viewModelFactory).get(FilterViewModel::class.java)
    }
}
