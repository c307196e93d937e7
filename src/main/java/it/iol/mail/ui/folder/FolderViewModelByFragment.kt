/*
 * Supplies the FolderViewModel scoped to the fragment itself.
 */
package it.iol.mail.ui.folder

import androidx.lifecycle.ViewModelProvider
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.base.BaseViewModel
import kotlin.jvm.internal.Lambda

class FolderViewModelByFragment(private val fragment: BaseFragment) : Lambda<BaseViewModel>(0), Function0<BaseViewModel> {
    public override fun invoke(): BaseViewModel {
        // The instance lives in this fragment's ViewModelStore and is not shared with sibling
        // fragments.
        return ViewModelProvider(fragment, fragment.viewModelFactory)[FolderViewModel::class.java]
    }
}
