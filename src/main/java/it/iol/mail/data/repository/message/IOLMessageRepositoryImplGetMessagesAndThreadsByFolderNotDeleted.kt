package it.iol.mail.data.repository.message

import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.IOLThread
import it.iol.mail.models.IOLMessagesAndThreadsModel

/**
 * Combines a folder's not-deleted messages with its threads (an empty list when threads are off).
 */
internal fun messagesAndThreadsByFolderNotDeleted(
    messages: List<IOLMessage>,
    threads: List<IOLThread>
): List<IOLMessagesAndThreadsModel> {
    return IOLMessagesAndThreadsModel.combineMessagesAndThreads(
        messages,
        threads,
    )
}
