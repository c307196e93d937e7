/*
 * Returns a MailHeaderViewModel scoped to this single fragment, typed as a plain ViewModel.
 */
package it.iol.mail.ui.maildetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.maillisting.MailHeaderViewModel

internal class ViewModelsLight2(private val fragment: BaseFragment) : Function0<ViewModel?> {

    override fun invoke() = ViewModelProvider(fragment, fragment.viewModelFactory)
            .get(MailHeaderViewModel::class.java)

}
