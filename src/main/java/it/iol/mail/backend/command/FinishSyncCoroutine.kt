/*
 * Runs the finish-sync step on the coroutine context given by the sync command's dispatcher
 * provider, delegating all work to FinishSyncInnerCoroutine.
 */
package it.iol.mail.backend.command

import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.withContext

class FinishSyncCoroutine (
    private val sync: CommandSync,
    val user: User,
    val timestamp: Long,
    val folderName: String,
    val token: String,
    val operation: MessagingControllerCommands.BEOperationSync
    ) {
    /**
     * Every constructor value is passed through unchanged; this class only decides where the
     * update runs.
     */
    suspend operator fun invoke() = withContext(sync.dispatcherProvider.getCoroutineContext()) {
        FinishSyncInnerCoroutine(sync, user, timestamp, folderName, token, operation).invoke()
    }
}
