/*
 * After a sync, reports any error through the engine's default exception handler and, for a
 * stop-pending-operation error, clears that operation's pending entries.
 */
package app.mail.backend

import com.melletix.k9.mail.StopPendingOpException
import ui2.SyncResult

class SetSyncStatusCoroutine2(
    private val exception: Exception?,
    private val email: String?,
    private val engine: MailEngine2,
    private val result: SyncResult,
) {
    suspend fun run() {
        // Both values are needed, because the email is used to look up the user that the handler
        // receives.
        if (exception != null && email != null) {
            val handler = engine.exceptionHandler.get()
            val user = engine.userRepository.getUser(email)
            handler.handleExceptionDefault(engine, exception, user)
        }
        // Here result must be a SyncResult.Error; an operationId of 0 or below, such as 0, removes
        // nothing.
        if (exception is StopPendingOpException) {
            val operId = (result as SyncResult.Error).operationId
            if (operId > 0L) engine.pendingBodyRepository.removeAllPendingOperations(operId)
        }
    }
}
