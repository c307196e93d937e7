/*
 * Returns the activity-scoped MainViewModel from the fragment's factory, and requireActivity
 * throws if the fragment is detached.
 */
package it.iol.mail.ui.maildetail

import androidx.lifecycle.ViewModelProvider
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.base.BaseViewModel
import it.iol.mail.ui.main.MainViewModel

internal class ViewModels3(private val fragment: BaseFragment) :
    Function0<BaseViewModel?> {

    override fun invoke() = ViewModelProvider(
            fragment.requireActivity(), fragment.viewModelFactory).get(MainViewModel::class.java)

}
