/*
 * Supplies, on each call, the MailDetailPagerViewModel kept in this fragment's own store, built
 * via its viewModelFactory; null fragment throws.
 */
package it.iol.mail.ui.maildetailpager

import androidx.lifecycle.ViewModelProvider
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.base.BaseViewModel

class FragmentDetailPagerViewModelProvider(private val fragment: BaseFragment?) :
    Function0<BaseViewModel> {
    override fun invoke(): BaseViewModel =
        ViewModelProvider(fragment!!, fragment.viewModelFactory)
            .get(MailDetailPagerViewModel::class.java)
}
