package it.iol.mail.ui.maillisting

import androidx.lifecycle.ViewModelProvider
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.base.BaseViewModel
import it.iol.mail.ui.main.MainViewModel

/**
 * Scoped to this fragment, so this MainViewModel is separate from the activity's and is cleared
 * with the fragment.
 */
class MailListingFragmentFragmentViewModelLambda(private val fragment: BaseFragment) : () -> BaseViewModel? {
    override fun invoke(): BaseViewModel? {
        return ViewModelProvider(fragment, fragment.viewModelFactory)[MainViewModel::class.java]
    }
}
