/*
 * Supplies the MailHeaderViewModel scoped to the fragment alone, using the fragment's factory.
 */
package it.iol.mail.ui.folder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.maillisting.MailHeaderViewModel
import kotlin.jvm.internal.Lambda

class MailHeaderViewModelByFragment(private val fragment: BaseFragment) : Lambda<ViewModel>(0), Function0<ViewModel> {
    public override fun invoke(): ViewModel {
        // The instance belongs to this fragment's ViewModelStore, so sibling fragments get their
        // own.
        return ViewModelProvider(fragment, fragment.viewModelFactory)[MailHeaderViewModel::class.java]
    }
}
