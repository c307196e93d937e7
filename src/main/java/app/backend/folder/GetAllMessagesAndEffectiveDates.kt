/*
 * Reads the folder's messages dated from fromDate to toDate on the folder scope's context. It maps
 * each uid, as text, to the row converted with toLocalMessageBE.
 */
package app.backend.folder

import it.iol.mail.data.source.local.database.entities.LocalMessageSync
import kotlinx.coroutines.withContext

internal class GetAllMessagesAndEffectiveDates(
    private val folder: LegacyBackendFolder,
    private val fromDate: Long,
    private val toDate: Long
) {
    /**
     * associate keeps only the last row for a repeated uid.
     */
    suspend operator fun invoke() = withContext(folder.scope.coroutineContext) {
        folder.messageRepository.getAllMessagesAndDate(folder.folderId, fromDate, toDate)
    }.associate { sync: LocalMessageSync ->
        sync.uid.toString() to sync.toLocalMessageBE()
    }
}
