/*
 * Turns a finished operation id into a Success result emitted on the engine's operationResults.
 */
package it.iol.mail.backend

import it.iol.mail.backend.command.OperationResult

class MoveFolderSuccessHandler(private val engine: MailEngine) : (Long) -> Unit {
    override fun invoke(operationId: Long) = with(engine) {
        operationResults.emit(OperationResult.Success(operationId))
    }
}
