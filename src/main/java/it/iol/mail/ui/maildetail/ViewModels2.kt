/*
 * Returns a MailDetailViewModel scoped to this fragment alone and built by the fragment's factory.
 */
package it.iol.mail.ui.maildetail

import androidx.lifecycle.ViewModelProvider
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.base.BaseViewModel

internal class ViewModels2(private val fragment: BaseFragment) : Function0<BaseViewModel?> {

    override fun invoke() = ViewModelProvider(fragment, fragment.viewModelFactory)
            .get(MailDetailViewModel::class.java)

}
