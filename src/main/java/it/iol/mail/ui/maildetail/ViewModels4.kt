/*
 * Returns a MainViewModel scoped to this single fragment, separate from the activity-wide
 * instance.
 */
package it.iol.mail.ui.maildetail

import androidx.lifecycle.ViewModelProvider
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.base.BaseViewModel
import it.iol.mail.ui.main.MainViewModel

internal class ViewModels4(private val fragment: BaseFragment) :
    Function0<BaseViewModel?> {

    override fun invoke() = ViewModelProvider(fragment, fragment.viewModelFactory)
            .get(MainViewModel::class.java)

}
