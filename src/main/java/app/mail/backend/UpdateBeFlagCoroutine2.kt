/*
 * Records a set-flag operation's last attempt in the pending command repository, then sets its
 * attempt count to 1.
 */
package app.mail.backend

import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationSetFlag

class UpdateBeFlagCoroutine2(
    private val engine: IOLMailEngine,
    private val operation: BEOperationSetFlag,
) {
    suspend operator fun invoke() {
        engine.pendingCommandRepository.updateCommandState(operation.lastAttempt, 1)
        // The in-memory count is set only after the repository update returns.
        operation.apply {
            attempts = 1
        }
    }
}
