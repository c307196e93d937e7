/*
 * Builds LocalMessageVirtualBE views of folder messages older than limitEpoch, grouped by uid
 * string so rows sharing a uid stay in one list. Each row's stored flag string is parsed, then its
 * deleted, read, flagged, answered and forwarded columns add matching flags.
 */
package it.iol.mail.backend.folder

import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.internet.LocalMessageVirtualBE
import app.analytics.FlagParser
import it.iol.mail.data.source.local.database.entities.LocalMessage
import kotlinx.coroutines.withContext

/**
 * Within each group rows keep fetch order; listMessageIds splits on ';' and drops non-numeric
 * parts, so "4;x;7" gives [4, 7], and null gives an empty list.
 */
suspend fun IOLBackendFolder.virtualEffectiveDates(
    limitEpoch: Long,
): Map<String, List<LocalMessageVirtualBE>> =
    withContext(scope.coroutineContext) { fetchVirtualMessages(limitEpoch) }
        .groupBy { it.uid.toString() }
        .mapValues { (_, entries) ->
            entries.map { entity ->
                LocalMessageVirtualBE(
                    entity.id,
                    entity.folderId,
                    entity.uid.toString(),
                    entity.isSet(Flag.X_DOWNLOADED_FULL),
                    entity.isSet(Flag.X_DOWNLOADED_PARTIAL),
                    entity.date,
                    entity.unused_1,
                    entity.listMessageIds?.split(';')?.mapNotNull { it.toLongOrNull() } ?: emptyList(),
                    FlagParser.parseFlags(entity.flags).apply {
                        // These columns only add flags, so a flag already parsed from the string
                        // stays even when its column is false.
                        if (entity.deleted) add(Flag.DELETED)
                        if (entity.read) add(Flag.SEEN)
                        if (entity.flagged) add(Flag.FLAGGED)
                        if (entity.answered) add(Flag.ANSWERED)
                        if (entity.forwarded) add(Flag.FORWARDED)
                    },
                    arrayOf(entity.folderName.orEmpty()),
                    arrayOf(entity.folderName.orEmpty()),
                    entity.virtualStatus,
                    entity.virtualStatus == 2,
                    if (entity.hasPriority) 1 else 0,
                )
            }
        }
