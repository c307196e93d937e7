/*
 * Supplies, on each call, the MailHeaderViewModel kept in this fragment's own store rather than
 * the activity's; a null fragment throws NullPointerException.
 */
package it.iol.mail.ui.maildetailpager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.maillisting.MailHeaderViewModel

class FragmentMailHeaderViewModelProvider(private val fragment: BaseFragment?) :
    Function0<ViewModel> {
    override fun invoke(): ViewModel =
        ViewModelProvider(fragment!!, fragment.viewModelFactory).get(MailHeaderViewModel::class.java)
}
