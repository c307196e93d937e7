/*
 * Records a set-flag operation's state as 1 under its lastAttempt value and sets its attempts
 * count to 1.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationSetFlag

internal suspend fun MailEngine.updateBeFlagCoroutine(operation: BEOperationSetFlag) {
    pendingCommandRepository.updateCommandState(operation.lastAttempt, 1)
    operation.attempts = 1
}
