/*
 * Supplies the FolderViewModel scoped to the hosting activity and built with the fragment's
 * factory.
 */
package it.iol.mail.ui.folder

import androidx.lifecycle.ViewModelProvider
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.base.BaseViewModel
import kotlin.jvm.internal.Lambda

class FolderViewModelByActivity(private val fragment: BaseFragment) : Lambda<BaseViewModel>(0), Function0<BaseViewModel> {
    /**
     * Fragments of the same activity get the same instance; requireActivity throws if the fragment
     * is not attached.
     */
    public override fun invoke(): BaseViewModel {
        return ViewModelProvider(fragment.requireActivity(), fragment.viewModelFactory)[FolderViewModel::class.java]
    }
}
