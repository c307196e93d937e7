package it.iol.mail.backend.command

import com.melletix.k9.mail.Flag
import java.util.EnumSet

/**
 * What the folder sync of the pending commands takes from the server.
 */
class CommandSync {
    companion object {
        /** The flags kept in step with the server. */
        val SYNC_FLAGS: EnumSet<Flag> = EnumSet.of(Flag.SEEN, Flag.FLAGGED, Flag.ANSWERED, Flag.FORWARDED)
    }
}
