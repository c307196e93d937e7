package it.iol.mail.ui.maillisting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import it.iol.mail.ui.base.BaseFragment

/**
 * Activity-scoped MailHeaderViewModel, shared by all fragments of the activity.
 */
class MailListingFragmentActivityHeaderViewModelLambda(private val fragment: BaseFragment) : () -> ViewModel? {
    override fun invoke(): ViewModel? {
        return ViewModelProvider(fragment.requireActivity(), fragment.viewModelFactory)
            .get(MailHeaderViewModel::class.java)
    }
}
