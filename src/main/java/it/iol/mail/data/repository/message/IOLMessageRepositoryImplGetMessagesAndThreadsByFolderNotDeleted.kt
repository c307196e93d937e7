package it.iol.mail.data.repository.message

import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.IOLThread
import it.iol.mail.models.IOLMessagesAndThreadsModel
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * The thread list is taken from threads.element when this is called; later reassignments of the
 * reference are not seen.
 */
private suspend fun CoroutineScope.getMessagesAndThreadsByFolderNotDeleted(
    messages: List<IOLMessage>,
    threads: Ref.ObjectRef<List<IOLThread>>
): List<IOLMessagesAndThreadsModel> {
    return IOLMessagesAndThreadsModel.combineMessagesAndThreads(
        messages,
        threads.element,
    )
}
