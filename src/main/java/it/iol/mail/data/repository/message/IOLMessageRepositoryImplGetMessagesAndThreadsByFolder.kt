package it.iol.mail.data.repository.message

import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.IOLThread
import it.iol.mail.models.IOLMessagesAndThreadsModel

/**
 * Combines a folder's messages with its threads (an empty list when threads are off).
 */
internal fun messagesAndThreadsByFolder(
    messages: List<IOLMessage>,
    threads: List<IOLThread>
): List<IOLMessagesAndThreadsModel> {
    return IOLMessagesAndThreadsModel.combineMessagesAndThreads(
        messages,
        threads,
    )
}
