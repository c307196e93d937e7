/*
 * Returns the HandleFolderViewModel held in the fragment's own ViewModelStore, created by its
 * viewModelFactory on first request and reused afterwards.
 */
package it.iol.mail.ui.handlefolder

import androidx.lifecycle.ViewModelProvider

import it.iol.mail.ui.base.BaseFragment

class HandleFolderViewModelProducer(private val fragment: BaseFragment) : () -> HandleFolderViewModel {
    override fun invoke() = ViewModelProvider(fragment.viewModelStore, fragment.viewModelFactory).get(
        HandleFolderViewModel::class.java
    )
}
