/*
 * Returns the activity-scoped MailDetailViewModel built by the fragment's factory, shared by all
 * fragments of that activity.
 */
package it.iol.mail.ui.maildetail

import androidx.lifecycle.ViewModelProvider
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.base.BaseViewModel

internal class ViewModels1(private val fragment: BaseFragment) : Function0<BaseViewModel?> {

    override fun invoke() = ViewModelProvider(
            fragment.requireActivity(), fragment.viewModelFactory).get(MailDetailViewModel::class.java)

}
