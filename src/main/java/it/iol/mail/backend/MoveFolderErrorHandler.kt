/*
 * Reports a failed folder rename. After the IMAP exception handler runs, it logs the error and
 * emits an Error result keyed by operationId to engine.operationResults.
 */
package it.iol.mail.backend

import it.iol.mail.backend.command.OperationResult
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class MoveFolderErrorHandler(
    private val engine: MailEngine,
    private val user: User
) : (Long, Exception) -> Unit {

    override fun invoke(operationId: Long, exception: Exception) = with(engine) {
        // Handle the IMAP error synchronously before reporting the failure
        runBlocking {
            imapExceptionHandlerProvider.get().handleException(engine, exception, user)
        }
        Timber.e(exception, "Failed to rename folder")
        operationResults.emit(
            OperationResult.Error(operationId, exception)
        )
    }
}
