package it.iol.mail.data.repository.message

import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.IOLThread
import it.iol.mail.models.IOLMessagesAndThreadsModel

/**
 * Merges these messages with the threads that the thread query returned.
 */
internal fun messagesAndThreadsByRawQuery(
    messages: List<IOLMessage>,
    threads: List<IOLThread>
): List<IOLMessagesAndThreadsModel> {
    return IOLMessagesAndThreadsModel.combineMessagesAndThreads(
        messages,
        threads,
    )
}
