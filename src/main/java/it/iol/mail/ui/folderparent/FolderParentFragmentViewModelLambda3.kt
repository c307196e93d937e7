/*
 * Builds MainViewModel with the fragment's factory but in the ViewModelStore of the activity, not
 * the fragment.
 */
package it.iol.mail.ui.folderparent

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.base.BaseViewModel
import it.iol.mail.ui.main.MainViewModel

// Provides the MainViewModel shared with the hosting activity.
class FolderParentFragmentViewModelLambda3(
    private val fragment: BaseFragment
) : () -> BaseViewModel {
    override fun invoke(): BaseViewModel {
        // Because the store belongs to the activity, each fragment of that activity that asks for
        // MainViewModel gets the same instance.
        val owner: ViewModelStoreOwner = fragment.requireActivity()
        val factory = fragment.viewModelFactory!!
        val viewModelStore = owner.viewModelStore
        return ViewModelProvider(viewModelStore, factory).get(MainViewModel::class.java)
    }
}
