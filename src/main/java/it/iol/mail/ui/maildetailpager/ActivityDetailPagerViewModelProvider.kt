/*
 * Supplies, on each call, the MailDetailPagerViewModel held by the fragment's host activity, so
 * sibling fragments share it; a null fragment throws.
 */
package it.iol.mail.ui.maildetailpager

import androidx.lifecycle.ViewModelProvider
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.base.BaseViewModel

class ActivityDetailPagerViewModelProvider(private val fragment: BaseFragment?) :
    Function0<BaseViewModel> {
    override fun invoke(): BaseViewModel =
        ViewModelProvider(fragment!!.requireActivity(), fragment.viewModelFactory)
            .get(MailDetailPagerViewModel::class.java)
}
