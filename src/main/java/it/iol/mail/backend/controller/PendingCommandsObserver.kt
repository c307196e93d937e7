/*
 * Passes every emitted pending-command list, one at a time, to onPendingCommands, and suspends for
 * as long as the flow is collected.
 */
package it.iol.mail.backend.controller

import kotlinx.coroutines.flow.collect

internal suspend fun PendingCommandsController.observePendingCommands() {
  pendingCommandRepository.getPendingCommands().collect { onPendingCommands(it) }
}
