/*
 * Returns the FilterViewModel held by the fragment's host activity, so every fragment of that
 * activity using it shares one instance.
 */
package it.iol.mail.ui.filter

import androidx.lifecycle.ViewModelProvider
import it.iol.mail.ui.base.BaseFragment

class ActivityFilterViewModelInitializer(private val fragment: BaseFragment) : () -> FilterViewModel {

    override fun invoke(): FilterViewModel {
        return ViewModelProvider(fragment.requireActivity(), fragment.viewModelFactory).get(FilterViewModel::class.java)
    }

}
