package app.backend.folder

import it.iol.mail.data.source.local.database.entities.IOLMessage

/**
 * Salva i messaggi in cache senza scaricare il body.
 */
suspend fun IOLBackendFolder.saveNoBodyMessageSuspend(messages: List<IOLMessage>) =
    messageRepository.insertList(messages)
