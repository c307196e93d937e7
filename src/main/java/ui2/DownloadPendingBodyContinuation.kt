/*
 * Queues body downloads for a batch of messages. Under insertLimiter, it checks connectivity and
 * inserts one placeholder pending command. It then stores one pending body operation per message,
 * each carrying that command's id. The parts variant takes the same lock, so their inserts never
 * interleave.
 */
package ui2

import app.net.NetworkMonitor
import it.iol.mail.backend.command.DownloadBodyOperation
import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.LocalMessagePendingBody
import it.iol.mail.data.source.local.database.entities.PendingBodyOperation
import it.iol.mail.data.source.local.database.entities.PendingCommand
import java.util.Date
import kotlinx.coroutines.sync.withLock

/**
 * Returns whatever pendingBodyRepository.insert yields for the batch; an empty pending list still
 * inserts the placeholder command.
 */
internal suspend fun DownloadBodyOperation.downloadPendingBodyContinuation(
    canMakeNetworkCalls: Boolean,
    accountId: Long,
    pending: List<LocalMessagePendingBody>,
    maxFullDownloadSizeBytes: Int,
    shouldCheckForInbox: Boolean,
    forceDownload: Boolean,
    useAttachmentMode: Boolean,
    attachmentId: Int?,
): List<*> {
    val result = insertLimiter.withLock {
        // Check network connectivity
        if (!NetworkMonitor.hasConnectedState() && canMakeNetworkCalls) {
            // Thrown only when the caller allows network calls and the monitor reports no
            // connected state; with canMakeNetworkCalls false, rows are queued regardless.
            throw NoConnectionException()
        }

        val dummyLoadBody = MessagingControllerCommands.BEEmptyOperation()

        // The returned id ties every operation of this batch together, so the command has to be
        // inserted before the operations are built.
        val pendingCommandId = pendingCommandRepository.insert(
            PendingCommand(
                accountId,
                "empty_operation",
                dummyLoadBody.serialize(serializer),
                0
            )
        )

        // Create pending operations for each message
        val operations = pending.map { pendingBody ->
            val downloadType = if (maxFullDownloadSizeBytes > 0 &&
                pendingBody.messageSize > maxFullDownloadSizeBytes
            ) {
                // Example: with a 100000 limit, a 150000-byte message is partial; a limit of 0 or
                // less disables the cap, and a size equal to the limit stays full.
                LocalMessage.DownloadSizeType.DOWNLOAD_PARTIAL
            } else {
                LocalMessage.DownloadSizeType.DOWNLOAD_FULL
            }

            // Time of the request, only recorded when shouldCheckForInbox is set
            val requestDate = if (shouldCheckForInbox) Date() else null

            PendingBodyOperation(
                accountId,
                pendingBody.id,
                downloadType,
                pendingBody.messageSize,
                pendingBody.date,
                pendingCommandId,
                forceDownload,
                0,
                useAttachmentMode,
                requestDate,
                attachmentId
            )
        }
        // Insert all pending operations
        pendingBodyRepository.insert(operations)
    }
    return result
}
