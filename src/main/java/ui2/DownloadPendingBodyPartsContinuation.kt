/*
 * Queues one pending body operation per part under the shared insertLimiter, all tied to an
 * existing pending command id and one size type.
 */
package ui2

import com.melletix.k9.mail.internet.b_2
import it.iol.mail.backend.command.DownloadBodyOperation
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.PendingBodyOperation
import kotlinx.coroutines.sync.withLock

internal suspend fun DownloadBodyOperation.downloadPendingBodyPartsContinuation(
    parts: List<b_2>,
    downloadSizeType: LocalMessage.DownloadSizeType,
    accountId: Long,
    pendingCommandId: Long,
) = insertLimiter.withLock {

    // A non-null part.h both sets the attachment-mode flag and becomes triggeredGroup; force
    // download is always false here.
    pendingBodyRepository.insert(
        parts.map { part ->
            PendingBodyOperation(
                accountId,
                part.a,
                downloadSizeType,
                part.e.toLong(),
                part.d,
                pendingCommandId,
                false,
                0,
                part.h != null,
                triggeredGroup = part.h
            )
        }
    )
}
