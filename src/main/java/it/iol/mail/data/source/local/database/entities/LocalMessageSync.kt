/*
 * Turns a flat sync row into a LocalMessageBE. The stored flag string is parsed into a set, and
 * the boolean columns add their flags to it. The uid becomes a string, and references are merged
 * with in-reply-to into an array.
 */
package it.iol.mail.data.source.local.database.entities

import app.analytics.FlagParser
import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.internet.LocalMessageBE
import java.util.Date

class LocalMessageSync(
    var id: Long,
    var folderId: Long,
    var uid: Long,
    var hidden: Boolean,
    var isBodyLoaded: Boolean,
    val date: Date?,
    var flags: String?,
    var read: Boolean,
    var flagged: Boolean,
    var answered: Boolean,
    var forwarded: Boolean,
    var deleted: Boolean,
    var myReferences: String?,
    var myInReplyTo: String?,
    var attachmentNotInlineCount: Int = 0,
    var toMove: Boolean,
    var messageSize: Long
) {
    fun toLocalMessageBE(): LocalMessageBE {
        // Booleans only add flags. A false read column never removes a SEEN that the parsed string
        // already holds, and the set keeps one copy when both sources agree.
        val flags: MutableSet<Flag> = FlagParser.parseFlags(this.flags)

        if (deleted) {
            flags.add(Flag.DELETED)
        }

        if (read) {
            flags.add(Flag.SEEN)
        }

        if (flagged) {
            flags.add(Flag.FLAGGED)
        }

        if (answered) {
            flags.add(Flag.ANSWERED)
        }

        if (forwarded) {
            flags.add(Flag.FORWARDED)
        }

        return LocalMessageBE(
            id,
            folderId,
            uid.toString(),
            hidden,
            isBodyLoaded,
            date,
            flags,
            LocalMessage.getNormalizeReferences(myReferences, myInReplyTo).toTypedArray(),
            toMove,
            messageSize
        )
    }

}
