/*
 * Handles a failed folder creation: the exception goes to the IMAP exception handler, is logged,
 * then is posted as an error result under the operation id.
 */
package it.iol.mail.backend

import it.iol.mail.backend.command.OperationResult
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class CreateFolderFailureCallback(
    private val engine: MailEngine,
    private val user: User
) {
    operator fun invoke(operationId : Long, exception: Exception) {
        // Blocks the caller until the handler finishes.
        runBlocking { engine.imapExceptionHandlerProvider.get().handleException(engine, exception, user) }
        Timber.e(exception, "Failed to create folder")
        engine.operationResults.post(OperationResult.Error(operationId, exception))
    }
}
