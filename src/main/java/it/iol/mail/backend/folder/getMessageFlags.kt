/*
 * Builds a message's flag set by awaiting its deferred load and then merging flags parsed from the
 * stored flag string with its boolean status fields.
 */
package it.iol.mail.backend.folder

import com.melletix.k9.mail.Flag
import app.analytics.FlagParser
import it.iol.mail.data.source.local.database.entities.LocalMessage
import kotlinx.coroutines.Deferred

suspend fun IOLBackendFolder.getMessageFlags(deferred: Deferred<LocalMessage?>): MutableSet<Flag> {
    val message = deferred.await()
    val flags = FlagParser.parseFlags(message?.flags)

    // A null message adds no flags here, and since flags is a set, a flag both parsed and set by a
    // boolean appears once.
    if (message?.deleted == true) flags.add(Flag.DELETED)
    if (message?.read == true) flags.add(Flag.SEEN)
    if (message?.flagged == true) flags.add(Flag.FLAGGED)
    if (message?.answered == true) flags.add(Flag.ANSWERED)
    if (message?.forwarded == true) flags.add(Flag.FORWARDED)
    return flags
}
