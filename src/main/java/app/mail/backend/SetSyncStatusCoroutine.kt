/*
 * Routes a sync outcome: an error with a user id goes to the default exception handler, and a
 * StopPendingOpException also clears pending operations.
 */
package app.mail.backend

import com.melletix.k9.mail.StopPendingOpException
import it.iol.mail.data.source.local.database.entities.User
import ui2.SyncResult

class SetSyncStatusCoroutine(
    private val error: Exception?,
    private val userUuid: String?,
    private val engine: IOLBackgroundMailEngine,
    private val result: SyncResult? = null,
) {

    suspend operator fun invoke() {
        val error = error
        val userUuid = userUuid

        // Reports only when both an error and a user id are present.
        if (error != null && userUuid != null) {
            engine.exceptionHandler.get().handleExceptionDefault(null, error, engine.userRepository.getUser(userUuid))
        }
        if (error is StopPendingOpException) {
            // Any result other than SyncResult.Error, including null, makes this cast throw.
            val operationId = (result as SyncResult.Error).operationId
            // Only positive ids trigger removal, so an operationId of 0 leaves pending operations
            // untouched.
            if (operationId > 0) engine.pendingBodyRepository.removeAllPendingOperations(operationId)
        }
    }
}
