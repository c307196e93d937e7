package it.iol.mail.data.repository.message

import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.IOLThread
import it.iol.mail.models.IOLMessagesAndThreadsModel
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Merges these messages with whatever list threads.element holds at call time; later reassignments
 * are not reflected.
 */
private suspend fun CoroutineScope.getMessagesAndThreadsByRawQuery(
    messages: List<IOLMessage>,
    threads: Ref.ObjectRef<List<IOLThread>>
): List<IOLMessagesAndThreadsModel> {
    return IOLMessagesAndThreadsModel.combineMessagesAndThreads(
        messages,
        threads.element,
    )
}
