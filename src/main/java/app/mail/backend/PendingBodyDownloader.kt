package app.mail.backend

import ui2.OperationResult
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.IOLPendingBodyOperation
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.withContext

/**
 * Runner for the pending-body download operation attached to an [IOLBackgroundMailEngine]: starts
 * `IOLDownloadBodyOperation.downloadPendingBodies` on the engine's context and, for each completed
 * operation, dispatches a success response to the engine before notifying the caller.
 */
class PendingBodyDownloader(
    private val engine: IOLBackgroundMailEngine,
    private val user: User,
    private val downloadType: IOLMessage.DownloadSizeType,
    private val pendingOperations: List<IOLPendingBodyOperation>,
    private val onOperation: suspend (IOLPendingBodyOperation) -> Unit,
) {
    suspend fun downloadPendingBodyBE() {
        // Runs the download and its callbacks in the engine's coroutine context rather than the
        // caller's.
        withContext(engine.scope.coroutineContext) {
            val op = engine.downloadBodyOperation.get()
            val remote = engine.engine.getRemoteStore(user)
            op.downloadPendingBodies(remote, downloadType, pendingOperations) {

                // Null results are skipped; only non-null operations get a response and reach
                // onOperation.
                if (it != null) {
                    // The success response goes to the engine before the caller's onOperation runs
                    // for the same operation.
                    engine.dispatchResponse(
                        it.callbackId,
                        OperationResult.SuccessResult(it.id, it.messageId),
                    )
                    onOperation(it)
                }
            }
        }
    }
}
