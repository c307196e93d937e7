/*
 * Builds the FolderParentViewModel in the fragment's own ViewModelStore using the fragment's
 * factory. The !! throws if viewModelFactory is still null, so invoke must only run once it is
 * set.
 */
package it.iol.mail.ui.folderparent

import androidx.lifecycle.ViewModelProvider
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.base.BaseViewModel

class FolderParentFragmentViewModelLambda2(
    private val fragment: BaseFragment
) : () -> BaseViewModel {
    override fun invoke(): BaseViewModel {
        val factory = fragment.viewModelFactory!!
        val viewModelStore = fragment.viewModelStore
        return ViewModelProvider(viewModelStore, factory).get(FolderParentViewModel::class.java)
    }
}
