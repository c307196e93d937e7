package it.iol.mail.ui.listing

import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.flow.FlowCollector

/**
 * Observer user collector
 */
internal class ObserveUserCollector(private val viewModel: NewListingViewModel) : FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        viewModel._user.postValue(value)
        // A null user counts as not premium instead of keeping the previous flag.
        viewModel.isUserPremium = value != null && value.premium
        // when a user is changed the adv could change too

        viewModel.canShowAdv = viewModel.advEnable()
    }
}
