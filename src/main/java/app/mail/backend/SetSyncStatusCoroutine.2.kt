package app.mail.backend

import com.melletix.k9.mail.StopPendingOpException
import ui2.SyncResult

class SetSyncStatusCoroutine(
    private val exception: Exception?,
    private val accountUuid: String?,
    private val engine: MailEngine,
    private val result: SyncResult,
) {
    suspend operator fun invoke() {
        // Notifying needs both an exception and an account uuid to look up the user.
        if (exception != null && accountUuid != null) {
            ImapExceptionHandler.handleExceptionAndNotify(
                engine.imapExceptionHandler.get(),
                engine,
                exception,
                engine.userRepository.getUser(accountUuid),
            )
        }
        if (exception is StopPendingOpException) {
            // A StopPendingOpException must come with a SyncResult.Error; any other result throws
            // ClassCastException.
            val operationId = (result as SyncResult.Error).operationId
            if (operationId > 0) engine.pendingBodyRepository.removeAllPendingOperations(operationId)
        }
    }
}
