/*
 * Refreshes the bodies of the stored messages mapped to an account's uid, then forwards each
 * message's pending body operation, one message at a time.
 */
package ui2

import com.melletix.k9.mail.t_2
import it.iol.mail.backend.command.DownloadBodyOperation
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.LocalMessage.DownloadSizeType
import it.iol.mail.data.source.local.database.entities.PendingBodyOperation

private suspend fun updateBodyMessageCoroutine(
    account: t_2,
    operation: DownloadBodyOperation,
    downloadSizeType: DownloadSizeType,
    uidToMessageIds: Map<String, Set<Long>>,
    pendingOperationsById: Map<Long, PendingBodyOperation>,
    onPendingOperation: suspend (PendingBodyOperation) -> Unit,
) {
    // An absent uid ends the call at once, so no message is updated and no pending operation is
    // forwarded.
    val messageIds: Set<Long> = (uidToMessageIds[account.uid] ?: return)
    for (messageId: Long in messageIds) {
        val localMessage: LocalMessage? = operation.messageRepository.get().getMessageFromId(messageId)
        if (localMessage != null) {
            // A size type other than NONE is stored on the message and also turns partial download
            // off in the call below, while NONE leaves the stored type as it is.
            if (downloadSizeType != DownloadSizeType.NONE) { localMessage.setBodyDownloadType(downloadSizeType) }
            operation.remoteSource.updateBodyMessage(
                account = account,
                message = localMessage,
                notPerformPartialDownload = (downloadSizeType != DownloadSizeType.NONE)
            )
        }

        // Runs even when the message is not found locally.
        pendingOperationsById.get(messageId)?.let { pendingOperation: PendingBodyOperation ->
            onPendingOperation(pendingOperation)
        }
    }
}
