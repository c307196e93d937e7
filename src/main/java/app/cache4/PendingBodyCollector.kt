/*
 * Turns each list of pending body operations from the repository into one batch for the
 * controller. It sorts the list and takes the leading run that shares the first operation's
 * account and download type. That run is capped at 500 KB of message size for full downloads or
 * ten operations for partial ones. A NoConnectionException, raised here or by the controller's
 * retries, publishes an error for every operation in the list and then calls the controller's
 * addNetworkMonitor.
 */
package app.cache4

import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.source.local.database.entities.BodyOperationsQueueComparator
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.PendingBodyOperation
import java.util.Collections
import kotlinx.coroutines.flow.FlowCollector
import app.net.NetworkMonitor
import ui2.OperationResult.ErrorResult

/**
 * Sorts the pending body operations and runs the next batch of them
 * (same account and download type) on the controller.
 */
class PendingBodyCollector(private val controller: LegacyPendingBodyController) : FlowCollector<List<PendingBodyOperation>> {
    override suspend fun emit(value: List<PendingBodyOperation>) {
        processOperations(value)
    }

    @Suppress("SwallowedException", "CatchException", "RethrowCaughtException")
    private suspend fun processOperations(operations: List<PendingBodyOperation>) {
        // Collections.sort reorders the emitted list in place, so ordered is that same list
        // object.
        val ordered = operations.also { Collections.sort(it, BodyOperationsQueueComparator()) }
        try {
            // An empty emission schedules nothing and publishes nothing.
            if (ordered.isEmpty()) {
                return
            }

            val firstOperation = ordered.first()
            val accountId = firstOperation.userid
            val downloadSizeType = firstOperation.bodyDownloadType

            val jobsToSchedule = ArrayList<PendingBodyOperation>()
            var totalSizeOfOperationsToSchedule = 0L
            for (currentOperation in ordered) {
                // The batch ends at the first operation with another account or download type,
                // even if later ones match again.
                if (currentOperation.userid != accountId || currentOperation.bodyDownloadType != downloadSizeType) {
                    break
                }
                when (downloadSizeType) {
                    LocalMessage.DownloadSizeType.DOWNLOAD_FULL -> {
                        totalSizeOfOperationsToSchedule += currentOperation.messageSize
                        // The running total includes the operation that overflows it. With sizes
                        // 200 KB, 200 KB and 150 KB, the total reaches 550 KB, so only two are
                        // sent. A first operation over the limit is still sent, on its own.
                        if (totalSizeOfOperationsToSchedule > 500 * 1024 && jobsToSchedule.isNotEmpty()) { // 500 KB
                            break
                        } else {
                            jobsToSchedule.add(currentOperation)
                        }
                    }
                    LocalMessage.DownloadSizeType.DOWNLOAD_PARTIAL -> {
                        // At most ten operations are taken: with twelve partial ones queued, the
                        // eleventh makes size + 1 equal 11 and ends the batch.
                        if (jobsToSchedule.size + 1 > 10L) {
                            break
                        } else {
                            jobsToSchedule.add(currentOperation)
                         }
                    }
                    LocalMessage.DownloadSizeType.NONE -> {
                        // This exception is not caught here, so it propagates out of emit to the
                        // collecting job.
                        throw IllegalStateException()
                    }
                }
            }
            if (!NetworkMonitor.hasConnectedState()) {
                throw NoConnectionException()
            }
            controller.executeCommandBody(accountId, downloadSizeType, jobsToSchedule)

        } catch (ex: NoConnectionException) {
            val handler = controller.commandHandlerProvider.get()
            // Every operation in the emitted list gets an error result, not only the batch that
            // was about to run.
            ordered.forEach {
                handler.publishResult(it.id, it.callbackId, ErrorResult(it.id, it.messageId, NoConnectionException()))
            }
              controller.addNetworkMonitor()
        }
    }
}
