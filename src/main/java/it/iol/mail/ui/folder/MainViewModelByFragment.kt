/*
 * Supplies a MainViewModel scoped to the fragment alone, using the fragment's factory.
 */
package it.iol.mail.ui.folder

import androidx.lifecycle.ViewModelProvider
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.base.BaseViewModel
import it.iol.mail.ui.main.MainViewModel
import kotlin.jvm.internal.Lambda

class MainViewModelByFragment(private val fragment: BaseFragment) : Lambda<BaseViewModel>(0), Function0<BaseViewModel> {
    public override fun invoke(): BaseViewModel {
        // This instance is kept in the fragment's own ViewModelStore, separate from the
        // activity-scoped one.
        return ViewModelProvider(fragment, fragment.viewModelFactory)[MainViewModel::class.java]
    }
}
