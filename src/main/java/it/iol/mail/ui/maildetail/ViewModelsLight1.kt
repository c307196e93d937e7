/*
 * Returns the activity-scoped MailHeaderViewModel from the fragment's factory, typed as a plain
 * ViewModel rather than BaseViewModel.
 */
package it.iol.mail.ui.maildetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.maillisting.MailHeaderViewModel

internal class ViewModelsLight1(private val fragment: BaseFragment) : Function0<ViewModel?> {

    override fun invoke() = ViewModelProvider(
            fragment.requireActivity(), fragment.viewModelFactory).get(MailHeaderViewModel::class.java)

}
