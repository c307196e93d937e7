package it.iol.mail.ui.maillisting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import it.iol.mail.ui.base.BaseFragment

/**
 * Fragment-scoped MailHeaderViewModel, which lasts only as long as this fragment.
 */
class MailListingFragmentFragmentHeaderViewModelLambda(private val fragment: BaseFragment) : () -> ViewModel? {
    override fun invoke(): ViewModel? {
        return ViewModelProvider(fragment, fragment.viewModelFactory)
            .get(MailHeaderViewModel::class.java)
    }
}
