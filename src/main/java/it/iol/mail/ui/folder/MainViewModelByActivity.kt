/*
 * Supplies the MainViewModel scoped to the hosting activity, using the fragment's factory.
 */
package it.iol.mail.ui.folder

import androidx.lifecycle.ViewModelProvider
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.base.BaseViewModel
import it.iol.mail.ui.main.MainViewModel
import kotlin.jvm.internal.Lambda

class MainViewModelByActivity(private val fragment: BaseFragment) : Lambda<BaseViewModel>(0), Function0<BaseViewModel> {
    public override fun invoke(): BaseViewModel {
        // Every fragment of that activity receives the same instance; requireActivity throws when
        // the fragment is detached.
        return ViewModelProvider(fragment.requireActivity(), fragment.viewModelFactory)[MainViewModel::class.java]
    }
}
