package it.iol.mail.data.repository.message

import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.IOLThread
import it.iol.mail.models.IOLMessagesAndThreadsModel
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Reads threads.element once, at call time, so a later reassignment of that reference does not
 * change this result.
 */
private suspend fun CoroutineScope.getMessagesAndThreadsByFolder(
    messages: List<IOLMessage>,
    threads: Ref.ObjectRef<List<IOLThread>>
): List<IOLMessagesAndThreadsModel> {
    return IOLMessagesAndThreadsModel.combineMessagesAndThreads(
        messages,
        threads.element,
    )
}
