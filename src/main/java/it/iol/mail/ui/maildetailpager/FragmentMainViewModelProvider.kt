/*
 * Supplies, on each call, the MainViewModel kept in this fragment's own store, built via its
 * viewModelFactory; a null fragment throws.
 */
package it.iol.mail.ui.maildetailpager

import androidx.lifecycle.ViewModelProvider
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.base.BaseViewModel
import it.iol.mail.ui.main.MainViewModel

class FragmentMainViewModelProvider(private val fragment: BaseFragment?) :
    Function0<BaseViewModel> {
    override fun invoke(): BaseViewModel =
        ViewModelProvider(fragment!!, fragment.viewModelFactory).get(MainViewModel::class.java)
}
