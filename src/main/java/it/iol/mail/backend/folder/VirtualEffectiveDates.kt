package it.iol.mail.backend.folder

import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.internet.LocalMessageVirtualBE
import it.iol.mail.backend.mailstore.FolderTypeConverter
import it.iol.mail.data.source.local.database.entities.LocalMessage
import kotlinx.coroutines.withContext

/**
 * Rows sharing a uid all stay, grouped in query order, unlike effectiveDatesMap where the last one
 * wins. A null count becomes 0.
 */
suspend fun IOLBackendFolder.virtualEffectiveDates(
    limitEpoch: Long,
): Map<String, List<LocalMessageVirtualBE>> =
    withContext(scope.dispatcher) { fetchVirtualMessages(limitEpoch) }
        .groupBy { it.uid.toString() }
        .mapValues { (_, entries) ->
            entries.map { entity ->
                LocalMessageVirtualBE(
                    entity.id,
                    entity.folderId,
                    entity.uid.toString(),
                    entity.isFullyDownloaded,
                    entity.isPartiallyDownloaded,
                    entity.date,
                    entity.count ?: 0,
                    entity.relatedIds?.split(';')?.map { it.toLong() } ?: emptyList(),
                    FolderTypeConverter.stringToFlags(entity.flags).apply {
                        // Boolean columns only add flags on top of those parsed from the flags
                        // string; none is removed, so a flag in the string stays even when its
                        // column is false.
                        if (entity.deleted) add(Flag.DELETED)
                        if (entity.seen) add(Flag.SEEN)
                        if (entity.flagged) add(Flag.FLAGGED)
                        if (entity.answered) add(Flag.ANSWERED)
                        if (entity.forwarded) add(Flag.FORWARDED)
                    },
                    LocalMessage.folderNamesOf(entity.folderNames, entity.folderName).toTypedArray(),
                    arrayOf(entity.folderName),
                    entity.state,
                    entity.state == 2,
                    entity.priority,
                )
            }
        }
