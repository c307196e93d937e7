/*
 * Turns a flow of message lists, plus an optional flow of thread lists, into one flow of combined
 * message-and-thread entries that re-emits as its sources change.
 */
package it.iol.mail.data.repository.message

import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.IOLThread
import it.iol.mail.models.IOLMessagesAndThreadsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

internal fun messagesAndThreadsByRawQueryFlow(
  threads: Flow<List<IOLThread>>?,
  messages: Flow<List<IOLMessage>>
): Flow<List<IOLMessagesAndThreadsModel>> {
  return if (threads != null) {
    // combine emits nothing until both flows have emitted once, then rebuilds the list from the
    // latest of each whenever either emits.
    messages.combine(threads) { messageList, threadList ->
      IOLMessagesAndThreadsModel.combineMessagesAndThreads(
        messageList,
        threadList,
      )
    }
  } else {
    // With no thread flow, every message becomes its own entry, with its sort date taken from its
    // internalDate.
    messages.map { messageList ->
      messageList.map { message ->
        IOLMessagesAndThreadsModel.Message(
          iolMessage = message,
          internalDate = message.internalDate
        )
      }
    }
  }
}
