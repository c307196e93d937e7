/*
 * Supplies, on each call, the MainViewModel held by the fragment's host activity, so every
 * fragment there shares one instance; null fragment throws.
 */
package it.iol.mail.ui.maildetailpager

import androidx.lifecycle.ViewModelProvider
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.base.BaseViewModel
import it.iol.mail.ui.main.MainViewModel

class ActivityMainViewModelProvider(private val fragment: BaseFragment?) :
    Function0<BaseViewModel> {
    override fun invoke(): BaseViewModel =
        ViewModelProvider(fragment!!.requireActivity(), fragment.viewModelFactory)
            .get(MainViewModel::class.java)
}
