/*
 * Posts a success result for the given operation id to the engine's results.
 */
package it.iol.mail.backend

import operations.OperationResult

class CreateFolderSuccessCallback(private val engine: MailEngine) {
    operator fun invoke(operationId: Long) {
        engine.operationResults.postValue(OperationResult.Success(operationId))
    }
}
