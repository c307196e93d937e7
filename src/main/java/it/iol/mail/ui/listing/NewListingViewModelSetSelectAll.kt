/*
 * Adds to the current selection, on the view model's scope, the id of each message whose header is
 * loaded and is not yet selected, then calls onDone once the selection is updated.
 */
package it.iol.mail.ui.listing

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Handles messages select all.
 */
fun NewListingViewModel.setSelectAll(
    messages: List<ListingMessages>?,
    onDone: () -> Unit,
) {
    viewModelScope.launch {
        val resultIds = mutableSetOf<Long>()
        messages?.forEach {
            if (it is ListingMessages.MessageUI && it.completeIOLMessage.headerLoaded != null) {
                val messageId = it.completeIOLMessage.id
                // A null selection counts every id as present, so nothing is added and the
                // selection stays null.
                val idPresent = _selectedMessages.value?.any { id -> id == messageId } ?: true
                if (!idPresent) resultIds.add(messageId)
            }
        }
        _selectedMessages.value = _selectedMessages.value?.plus(resultIds)
        onDone()
    }
}
