package it.iol.mail.ui.account

import it.iol.mail.data.source.local.database.entities.UserUnreadCount
import kotlinx.coroutines.flow.FlowCollector

class AccountViewModelUsersCollector<T>(private val viewModel: AccountViewModel) : FlowCollector<List<UserUnreadCount>> {
    override suspend fun emit(value: List<UserUnreadCount>) {
        // Each emitted list replaces the whole users value and is never merged.
        viewModel._users.value = value
    }
}
