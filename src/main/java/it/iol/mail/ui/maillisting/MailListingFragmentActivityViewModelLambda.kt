package it.iol.mail.ui.maillisting

import androidx.lifecycle.ViewModelProvider
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.base.BaseViewModel
import it.iol.mail.ui.main.MainViewModel

/**
 * Scoped to the activity, so every fragment in it receives the same MainViewModel instance.
 */
class MailListingFragmentActivityViewModelLambda(private val fragment: BaseFragment) : () -> BaseViewModel? {
    override fun invoke(): BaseViewModel? {
        return ViewModelProvider(fragment.requireActivity(),
            fragment.viewModelFactory)[MainViewModel::class.java]
    }
}
