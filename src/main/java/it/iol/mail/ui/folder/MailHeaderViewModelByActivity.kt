/*
 * Supplies the MailHeaderViewModel scoped to the hosting activity, using the fragment's factory.
 */
package it.iol.mail.ui.folder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.maillisting.MailHeaderViewModel
import kotlin.jvm.internal.Lambda

class MailHeaderViewModelByActivity(private val fragment: BaseFragment) : Lambda<ViewModel>(0), Function0<ViewModel> {
    public override fun invoke(): ViewModel {
        // Fragments of one activity share this instance; requireActivity throws when the fragment
        // is detached.
        return ViewModelProvider(fragment.requireActivity(), fragment.viewModelFactory)[MailHeaderViewModel::class.java]
    }
}
