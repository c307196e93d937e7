/*
 * Supplies, on each call, the MailHeaderViewModel held by the fragment's host activity, built with
 * its viewModelFactory; a null fragment throws NullPointerException.
 */
package it.iol.mail.ui.maildetailpager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.maillisting.MailHeaderViewModel

class ActivityMailHeaderViewModelProvider(private val fragment: BaseFragment?) :
    Function0<ViewModel> {
    override fun invoke(): ViewModel =
        ViewModelProvider(fragment!!.requireActivity(), fragment.viewModelFactory)
            .get(MailHeaderViewModel::class.java)
}
