/*
 * Drains the queue of pending body downloads. A job started from onConnectionChanged collects the
 * repository's flow of pending operations. Each emitted list is sorted, trimmed to a leading batch
 * that shares one user and one download type, and handed to the background mail engine, which
 * deletes each operation as it completes. On failure, network errors retry the remaining batch
 * after a short pause, while other errors are reported, dispatched to the operation's callback and
 * deleted. If there is no connectivity, every operation in the list gets an error result and a
 * network monitor is added.
 */
package app.cache4

import app.log.Logger2
import app.logincheck.LoginCheckManager
import app.mail.backend.IOLBackgroundMailEngine
import app.mail.backend.IOLImapExceptionHandler
import app.mail.backend.MailEngine2
import app.net.ConnectionChecker
import app.net.hasConnectedState
import com.melletix.k9.mail.LoginException
import com.melletix.k9.mail.MessagingException
import dagger.Lazy
import it.iol.mail.backend.command.DownloadBodyOperation
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.repository.pendingbody.IOLPendingBodyRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.IOLBodyOperationsQueueComparator
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.IOLPendingBodyOperation
import it.iol.mail.data.source.local.database.entities.User
import java.io.IOException
import java.util.Collections
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ui2.OperationResult

class PendingBodyController(
    loginChecker: LoginCheckManager,
    private val pendingBodyRepository: IOLPendingBodyRepository,
    private val userRepository2: UserRepository,
    private val notifierProvider: Lazy<MailEngine2>,
    private val callbackProvider: Lazy<IOLBackgroundMailEngine>,
    private val errorHandlerProvider: Lazy<IOLImapExceptionHandler>,
    connectionChecker: ConnectionChecker,
): BasePendingController(userRepository2,loginChecker,connectionChecker){

    /**
     * Job collecting the pending-operation flow; it is replaced only inside the synchronized
     * onConnectionChanged.
     */
    private var job2: Job? = null

    /**
     * Only operations with a positive id are removed from the repository; others are left
     * untouched.
     */
    private suspend fun deleteOperation(operation: IOLPendingBodyOperation) {
        if(operation.id > 0){
            pendingBodyRepository.delete(operation)
        }
    }

    private suspend fun executeCommandBody(userId: Long, downloadType: IOLMessage.DownloadSizeType,operations: List<IOLPendingBodyOperation>) {
        // Tracks the operations not yet completed: the engine callback removes each finished one,
        // so after a failure the first remaining entry is treated as the failing operation.
        val mutableList = operations.toMutableList()
        var user : User? = null
        try {
            // An unknown user ends processing silently, leaving the operations queued.
            val user1 = userRepository2.getUser(userId) ?: return
            user = user1

            // Only IOL accounts go through the login check
            val needsLoginCheck = if (!user1.isIOLAccount()) {
                false
            } else {
                checkRefreshLoginCheck(user1)
            }

            // A true login-check result throws an exception with no cause, so it takes the
            // non-network branch below: the first operation gets an error result and is deleted.
            if (needsLoginCheck) {
                throw java.lang.Exception("account deactivated")
            } else {
                callbackProvider.get().downloadBodies(user1, downloadType, operations) { operation ->
                    deleteOperation(operation)
                    mutableList.remove(operation)
                }
            }
        }catch (e: Exception){
            // Cancellation is rethrown so that cancelling job2 actually stops processing.
            if (e is CancellationException) throw e
            Logger2.error("*----------- command error", e)
            // If every operation completed before the exception, there is nothing to report.
            val first = mutableList.firstOrNull() ?: return
            // Network failures are retried up to 5 times, other errors are reported at once
            if (e.cause is IOException || (e is LoginException && e.cause is MessagingException && e.cause?.cause is IOException)) {
                // An operation starting at retryCount 0 fails at counts 0 to 4 and is retried each
                // time. On the sixth failure, at count 5, it is reported and deleted.
                if(first.retryCount >= 5){
                    errorHandlerProvider.get().handleExceptionDefault(
                        notifier = notifierProvider.get(),
                        e,
                        user = user)
                    callbackProvider.get().dispatchResponse(first.callbackId, OperationResult.ErrorResult(first.id, first.messageId,e))
                    deleteOperation(first)
                    return
                }
                // Waits one second, then checks connectivity. A NoConnectionException thrown here
                // leaves this method and is handled by the collector, which fails the whole list.
                delay(1000L)
                if (!hasConnectedState()) {
                    throw NoConnectionException()
                }
                first.retryCount++
                executeCommandBody(userId, downloadType, mutableList)
            } else {
                errorHandlerProvider.get().handleExceptionDefault(
                    notifier = notifierProvider.get(),
                    e,
                    user = user)
                // An already-downloaded body still goes through the error handler but is answered
                // as a success.
                if(e is DownloadBodyOperation.BodyAlreadyDownloadedException){
                    callbackProvider.get().dispatchResponse(first.callbackId, OperationResult.SuccessResult(first.id, first.messageId))
                }else {
                    callbackProvider.get().dispatchResponse(first.callbackId, OperationResult.ErrorResult(first.id, first.messageId,e))
                }
                deleteOperation(first)
            }
        }

    }

    /**
     * Receives each emission of the pending-operation flow and processes it before the next one is
     * collected.
     */
    inner class BodyOperationsCollector: FlowCollector<List<IOLPendingBodyOperation>> {

        override suspend fun emit(value: List<IOLPendingBodyOperation>) {
            processPendingOperations(value)
        }

        private suspend fun processPendingOperations(list: List<IOLPendingBodyOperation>){
            // Sorts the emitted list in place, so the batch is always taken from the head of the
            // queue order.
            Collections.sort(list, IOLBodyOperationsQueueComparator())
            try {
                val firstOperation = list.firstOrNull() ?: return
                val userid = firstOperation.userid
                val downloadType = firstOperation.bodyDownloadType
                val operations = mutableListOf<IOLPendingBodyOperation>()

                // Batch the leading operations that share user and download type
                var accumulator = 0L
                // Partial downloads batch up to 10 operations. Full downloads batch while the
                // summed message size stays within 512000, but the first operation is always
                // taken. For example, sizes 300000, 200000 and 100000 sum to 300000, then 500000,
                // then 600000, so the third breaks the loop and two are batched.
                for(op in list){
                    if(op.userid != userid || op.bodyDownloadType != downloadType){
                        break
                    }
                    when(downloadType){
                        IOLMessage.DownloadSizeType.DOWNLOAD_PARTIAL -> {
                            if(operations.size + 1 <= 10){
                                operations.add(op)
                            }else{
                                break
                            }
                        }
                        IOLMessage.DownloadSizeType.DOWNLOAD_FULL -> {
                            accumulator += op.messageSize
                            if(accumulator <= 512000L || operations.isEmpty()) {
                                operations.add(op)
                            }else{
                                break
                            }
                        }
                        // This exception is not caught by the handler below, so it propagates out
                        // of collect and ends the collecting job.
                        IOLMessage.DownloadSizeType.NONE -> throw IllegalStateException()
                    }
                }

                if (!hasConnectedState()) {
                    throw NoConnectionException()
                }

                executeCommandBody(userid, downloadType, operations)
            }catch (e: NoConnectionException){
                // Every operation in the emitted list gets an error result, not only the batch.
                for (op in list) {
                    callbackProvider.get().dispatchResponse(
                        op.callbackId,
                        OperationResult.ErrorResult(op.id, op.messageId, NoConnectionException())
                    )
                }
                addNetworkMonitor()
            }
        }

    }

    @Synchronized
    override fun onConnectionChanged(restart: Boolean) {
        // Starts collection the first time this is called, or restarts it when restart is true,
        // cancelling the previous job first.
        if (job2 == null || restart) {
            job2?.cancel()
            job2 = scope.launch {
                pendingBodyRepository.getPendingBodyOperations().collect(BodyOperationsCollector())
            }
        }
    }
}
