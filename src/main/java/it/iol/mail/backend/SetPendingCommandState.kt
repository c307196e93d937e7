/*
 * Stores a pending command's new state, first in the repository, then on the operation object.
 */
package it.iol.mail.backend

import it.iol.mail.backend.controller.MessagingControllerCommands

internal suspend fun MailEngine.setPendingCommandState(
    beOperation: MessagingControllerCommands.BEOperation,
    state: Int
) {
    pendingCommandRepository.updateCommandState(
        beOperation.pendingCommandId,
        state
    )
    // Skipped if the repository update throws, so the object then keeps its old state.
    beOperation.commandState = state
}
