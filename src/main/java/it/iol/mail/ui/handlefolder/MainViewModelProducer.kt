/*
 * Fetches MainViewModel from the viewModelStore of x1()'s result rather than the fragment's own,
 * building it with the fragment's viewModelFactory.
 */
package it.iol.mail.ui.handlefolder

import androidx.lifecycle.ViewModelProvider

import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.main.MainViewModel

class MainViewModelProducer(private val fragment: BaseFragment) : () -> MainViewModel {
    override fun invoke() = ViewModelProvider(fragment.x1().viewModelStore, fragment.viewModelFactory).get(
        MainViewModel::class.java
    )
}
