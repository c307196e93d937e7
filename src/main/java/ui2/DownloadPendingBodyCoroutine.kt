/*
 * Builds one IOLPendingBodyOperation per missing part of a message and stores the whole batch with
 * a single insert, returning what insert returns.
 */
package ui2

import com.melletix.k9.mail.internet.b_2
import it.iol.mail.backend.command.IOLDownloadBodyOperation
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.IOLPendingBodyOperation
import kotlinx.coroutines.sync.withLock

/**
 * The mapping and the insert both run while secondaryLock is held, so two callers sharing a
 * command cannot interleave their batches. An empty missingBodyList still takes the lock and
 * passes an empty list to insert.
 */
suspend fun downloadPendingBodyCoroutine(
    command: IOLDownloadBodyOperation,
    missingBodyList: List<b_2>,
    messageUid: Long,
    downloadSizeType: IOLMessage.DownloadSizeType,
    sizeToDownload: Long
) = command.secondaryLock.withLock {
    // Each operation gets false and 0 for the two values after sizeToDownload, and its boolean is
    // true exactly when part.h is non-null, the same value stored as fileStorageId.
    val pendingBodyOperations = missingBodyList.map { part ->
        IOLPendingBodyOperation(
            messageUid,
            part.a,
            downloadSizeType,
            part.e,
            part.d,
            sizeToDownload,
            false,
            0,
            part.h != null,
            fileStorageId = part.h
        )
    }
    command.pendingBodyRepository.insert(pendingBodyOperations)
}
