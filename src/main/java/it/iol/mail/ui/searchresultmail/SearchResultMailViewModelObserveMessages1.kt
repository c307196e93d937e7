package it.iol.mail.ui.searchresultmail

import it.iol.mail.data.source.local.database.entities.User

/**
 * Stores the user's message flow in the view model and collects it.
 */
internal class SearchResultMailViewModelObserveMessages1(
    val viewModel: SearchResultMailViewModel,
    val user: User
){
    suspend fun invokeSuspend(){
        // The flow is stored before collecting; if it is null, nothing is collected.
        viewModel.messagesFlow = viewModel.messageRepository.getMessagesFlow(user.email)
        val flow = viewModel.messagesFlow
        // This suspends until the flow completes or the scope is cancelled.
        flow?.collect(SearchResultMailViewModelObserveMessagesCollector1(this))
    }
}
