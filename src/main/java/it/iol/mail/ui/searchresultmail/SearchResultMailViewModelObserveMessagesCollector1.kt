/*
 * Converts each list emitted by the observed message flow with toLocalMessage and posts it to the
 * view model's mutableMessages, reaching the view model and user through the
 * SearchResultMailViewModelObserveMessages1 that created this collector.
 */
package it.iol.mail.ui.searchresultmail

import it.iol.mail.data.source.local.database.entities.LocalMessageVirtual

import kotlinx.coroutines.flow.FlowCollector

/**
 * Publishes each emitted list of messages; an empty list is only published while the user still exists.
 */
internal class SearchResultMailViewModelObserveMessagesCollector1(
    val outer: SearchResultMailViewModelObserveMessages1
) : FlowCollector<MutableList<LocalMessageVirtual>> {

    override suspend fun emit(messages: MutableList<LocalMessageVirtual>) {
        val localMessages = messages.map { 
            return@map it.toLocalMessage()
            }
        if (!localMessages.isNotEmpty()) {
            // The user lookup runs only for an empty list; a non-empty list is posted without it.
            val user = outer.viewModel.userRepository.getUserByEmail(outer.user.email)
            if (user != null) {
                outer.viewModel.mutableMessages.k(localMessages)
            }
            return
        }
        outer.viewModel.mutableMessages.k(localMessages)
    }
}
