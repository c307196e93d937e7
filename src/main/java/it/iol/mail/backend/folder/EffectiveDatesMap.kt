/*
 * Loads tagged messages in a date range on the folder scope's context, keyed by uid string; a
 * repeated uid keeps the last.
 */
package it.iol.mail.backend.folder

import com.melletix.k9.mail.internet.LocalMessageBE
import kotlinx.coroutines.withContext

suspend fun IOLBackendFolder.effectiveDatesMap(
    folderKey: String,
    from: Long,
    to: Long,
): Map<String, LocalMessageBE> = withContext(scope.coroutineContext) { fetchEffectiveDates(folderKey, from, to) }
    .associate { it.uid.toString() to it.toLocalMessageBE() }
