package it.iol.mail.data.repository.message

import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.IOLThread
import it.iol.mail.models.IOLMessagesAndThreadsModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlin.jvm.internal.Ref

private fun CoroutineScope.getMessagesAndThreadsByRawQueryFlow(
  messages: Flow<List<IOLMessage>>,
  threads: Ref.ObjectRef<Flow<List<IOLThread>>?>
): Flow<List<IOLMessagesAndThreadsModel>> {
  return if (threads.element != null) {
    // Emits only once both flows have emitted, then again with the latest pair whenever either one
    // changes.
    messages.combine(threads.element!!) { m, t ->
      IOLMessagesAndThreadsModel.combineMessagesAndThreads(
        m,
        t,
      )
    }
  } else {
    // With no thread flow, every message becomes its own entry, with timeSort taken from its
    // internalDate.
    messages.map { m ->
      m.map { m2 ->
        IOLMessagesAndThreadsModel.Message(
          data = m2,
          timeSort = m2.internalDate
        )
      }
    }
  }
}
