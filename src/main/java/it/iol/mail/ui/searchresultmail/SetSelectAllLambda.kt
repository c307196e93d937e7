package it.iol.mail.ui.searchresultmail

import it.iol.mail.data.source.local.database.entities.LocalMessage

// Lambda: popola la selezione con gli id di tutti i messaggi caricati e invoca la callback.
// No-op se manca la lista messaggi
class SetSelectAllLambda(
    private val model: SearchResultMailViewModel,
    private val callback: () -> Unit
) {
    suspend fun run() {
        // With no message list loaded, the selection is left unchanged and the callback is not
        // called.
        val loadedMessages: List<LocalMessage> = model.messages.value ?: return
        // This replaces any previous selection rather than adding to it.
        model.mutableSelection.value = loadedMessages.map { it.id }.toMutableList()
        callback()
    }
}
