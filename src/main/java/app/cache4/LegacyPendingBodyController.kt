/*
 * Drains the queue of pending message-body downloads: a job collects the repository's flow of
 * pending operations, PendingBodyCollector turns each emitted list into one batch, and
 * executeCommandBody runs that batch on the background engine. Each operation is deleted as it
 * completes. On failure the remaining operations are retried after a pause, or an error is
 * published for the first one still unfinished.
 */
package app.cache4

import com.melletix.k9.mail.LoginException
import com.melletix.k9.mail.MessagingException
import app.mail.backend.BackgroundMailEngine
import engine.ImapExceptionHandler
import it.iol.mail.backend.MailEngine
import it.iol.mail.backend.command.DownloadBodyOperation
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.repository.pendingbody.PendingBodyRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.PendingBodyOperation
import it.iol.mail.data.source.local.database.entities.User
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.logincheck.LoginCheckManager
import app.net.ConnectionChecker
import app.net.NetworkMonitor
import ui2.OperationResult.ErrorResult
import ui2.OperationResult.SuccessResult

class LegacyPendingBodyController(
    loginCheck: LoginCheckManager,
    val pendingBodyRepository: PendingBodyRepository,
    val userRepository: UserRepository,
    val notifierProvider: di.a_2<MailEngine>,
    val commandHandlerProvider: di.a_2<BackgroundMailEngine>,
    val errorHandlerProvider: di.a_2<ImapExceptionHandler>,
    connectionChecker: ConnectionChecker
) : BasePendingController(userRepository, loginCheck, connectionChecker) {

    /**
     * Collector job started by onConnectionChanged; it is null until the first call.
     */
    var executionJob: Job? = null

    /**
     * Synchronized so two connectivity callbacks cannot both cancel and launch, which would leave
     * two collectors running.
     */
    @Synchronized
    override fun onConnectionChanged(isConnected: Boolean) {
        // The first call starts the collector whatever the state. Later calls restart it only on
        // reconnection, so losing the connection leaves the current job running.
        if (executionJob == null || isConnected) {
            executionJob?.cancel()
            executionJob = scope.launch {
                pendingBodyRepository.getPendingBodyOperations().collect(PendingBodyCollector(this@LegacyPendingBodyController))
            }
        }
    }

    suspend fun deleteOperation(currentOperation: PendingBodyOperation) {
        // Operations with an id of zero or below are never passed to the repository.
        if (currentOperation.id > 0L) {
            pendingBodyRepository.delete(currentOperation)
        }
    }

    suspend fun executeCommandBody(
        userId: Long,
        downladSize: LocalMessage.DownloadSizeType,
        operations: List<PendingBodyOperation>
    ) {
        // This mutable copy is shrunk by the completion callback, so after a failure it holds only
        // unfinished operations, and its first element is the one reported or retried.
        val pendingJobs = ArrayList(operations)
        var user: User? = null
        try {
            user = userRepository.getUser(userId)
            // An unknown user ends the call silently and leaves its operations queued.
            val currentUser = user ?: return
            if (currentUser.isIOLAccount) {
                // This plain Exception is not I/O-related, so the catch below reports it against
                // the first pending operation and deletes that operation.
                if (checkRefreshLoginCheck(currentUser)) {  throw Exception("account deactivated")    }
            }
            val commandHandler = commandHandlerProvider.get()
            val jobCompletedCb: suspend (PendingBodyOperation) -> Unit = {
                deleteOperation(it)
                pendingJobs.remove(it)
            }
            commandHandler.downloadPendingBodies(currentUser, downladSize, operations, jobCompletedCb)
        } catch (ex: Exception) {
            // A cancelled collector is restarted by onConnectionChanged; its operations stay queued.
            if (ex is CancellationException) throw ex
            uv.a_2.a.a("*----------- command error", ex)
            val pendingOp = pendingJobs.firstOrNull() ?: return
            val cause = ex.cause
            // Only errors caused by I/O problems are retried
            val isIoError = cause is IOException ||
                (ex is LoginException && (cause is IOException || (cause is MessagingException && cause.cause is IOException)))
            // Example: a LoginException whose cause is a MessagingException wrapping an
            // IOException is retried. A MessagingException with that same chain is not, since only
            // its direct cause is checked.
            if (!isIoError) {
                logAndNotifyError(user, pendingOp, ex, true)
                return
            }
            // With a stored count of 0, an operation gets its first attempt plus five retries
            // (counts 0 to 4) before it is reported.
            if (pendingOp.retryCount >= 5) {
                logAndNotifyError(user, pendingOp, ex, false)
                return
            }
            delay(1000)
            if (!NetworkMonitor.hasConnectedState()) {
                // Thrown out of the catch, this reaches PendingBodyCollector, which publishes an
                // error for every queued operation.
                throw NoConnectionException()
            }
            pendingOp.retryCount++
            executeCommandBody(userId, downladSize, pendingJobs)
        }
    }

    private suspend fun logAndNotifyError(
        user: User?,
        pendingOp: PendingBodyOperation,
        ex: Exception,
        checkAlreadyDownloaded: Boolean
    ) {
        ImapExceptionHandler.handleExceptionAndNotify(
            errorHandlerProvider.get(),
            notifierProvider.get(),
            ex,
            user
        )
        commandHandlerProvider.get().publishResult(
            pendingOp.id,
            pendingOp.callbackId,
            if (checkAlreadyDownloaded && ex is DownloadBodyOperation.BodyAlreadyDownloadedException) {
                SuccessResult(pendingOp.id, pendingOp.messageId)
            } else {
                ErrorResult(pendingOp.id, pendingOp.messageId, ex)
            }
        )
        // The failed operation is removed from the repository only after its result is published.
        deleteOperation(pendingOp)
    }
}
