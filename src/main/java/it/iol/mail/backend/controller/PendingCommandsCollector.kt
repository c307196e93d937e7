/*
 * Reacts to each list of pending commands by handling only its first entry. It deserializes that
 * command and, if a send is pending, first retries other queued outbox messages. It then runs the
 * command when connected or, if offline, starts watching the network.
 */
package it.iol.mail.backend.controller

import it.iol.mail.data.source.local.database.entities.PendingCommand
import it.iol.mail.network.monitoring.ConnectivityStateHolder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

suspend fun PendingCommandsController.onPendingCommands(pendingCommands: List<PendingCommand>) {
  Timber.d("*----------- getPendingCommands $pendingCommands")
  // An empty list gives a null operation, so nothing is executed.
  val pendingCommand = pendingCommands.firstOrNull()
  val operation = pendingCommand?.let {
    PendingCommandSerializer.deserialize(moshi, it)
  }

  // Outbox states, without the message that the current command sends
  var outboxStates = outboxStateRepository.getOutboxStateList().filterNotNull()
  if (operation?.getOperationName() == "send_message") {
    outboxStates = outboxStates.filter {
      it.messageId != (operation as MessagingControllerCommands.BEOperationSend).messageId
    }
  }

  // Example: sending message 7 with outbox entries for 7 and 9 leaves only 9, so the running retry
  // job is cancelled and 9 is retried.
  if (outboxStates.isNotEmpty() && operation?.getOperationName() == "send_message") {
    // Cancel the running retry job
    retrySendJob?.cancel()
    retrySendJob = null
    // There are OutBox to retry at first
    handleOutbox(outboxStates, false)
  }

  if (pendingCommands.isNotEmpty()) {
    if (ConnectivityStateHolder.isConnected()) {
      // Connection available
      pendingCommand?.let { executeCommand(it, operation) }
    } else {
      Timber.d("*----------- NO connection")
      // Launched rather than awaited, so the switch to the main thread does not hold up this
      // handler.
      GlobalScope.launch { addNetworkMonitor() }
    }
  }
}
