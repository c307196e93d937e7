package it.iol.mail.ui.mailnew

import androidx.lifecycle.ViewModelProvider
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.base.BaseViewModel
import it.iol.mail.ui.main.MainViewModel

/**
 * Supplies the [MainViewModel] scoped to the activity hosting the given fragment.
 */
class MailNewMainActivityViewModelLookup(
    private val fragment: BaseFragment,
) : () -> BaseViewModel {

    /**
     * requireActivity throws if the fragment is detached. The instance is shared with every
     * fragment of that activity.
     */
    override fun invoke(): BaseViewModel = ViewModelProvider(
        fragment.requireActivity(), fragment.viewModelFactory
    ).get(MainViewModel::class.java)

}
