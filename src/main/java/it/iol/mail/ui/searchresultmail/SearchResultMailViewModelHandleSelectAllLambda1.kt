package it.iol.mail.ui.searchresultmail

import it.iol.mail.data.source.local.database.entities.LocalMessage

/**
 * Adds the ids of [messages] to the current selection, if there is one.
 */
internal class SearchResultMailViewModelHandleSelectAllLambda1(
    val messages: List<LocalMessage>,
    val viewModel: SearchResultMailViewModel
) {
    fun invokeSuspend() {
        // If there is no current selection, null is passed on rather than starting a new one.
        viewModel.mutableSelection.n(viewModel.mutableSelection.value?.plus(messages.map { 
            return@map it.messageId
            }
        ))
    }
}
