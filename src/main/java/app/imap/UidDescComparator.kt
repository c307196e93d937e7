/*
 * Sorts by UID parsed as a Long, so a non-numeric UID makes toLong throw NumberFormatException
 * during the sort.
 */
package app.imap

import app.util.ContextUtils
import java.util.Comparator
import com.melletix.k9.mail.store.imap.ImapMessage as RemoteMessage2

/**
 * Orders messages by numeric UID, highest first.
 */
internal class UidDescComparator : Comparator<RemoteMessage2> {
    override fun compare(r1: RemoteMessage2, r2: RemoteMessage2): Int {
        return ContextUtils.compareLongs(r2.uid.toLong(), r1.uid.toLong())
    }
}
