/*
 * Orders dated messages newest first, with undated messages placed after every dated one.
 */
package app.imap

import com.melletix.k9.mail.internet.DatedMessage
import java.util.Comparator

class MessageDateComparator : Comparator<DatedMessage> {
    override fun compare(a: DatedMessage, b: DatedMessage): Int {
        val aDate = a.date
        val bDate = b.date
        return when {
            aDate == null && bDate == null -> 0
            // A missing date on a ranks it higher, so it sorts toward the end.
            aDate == null -> 1
            bDate == null -> -1
            else -> bDate.compareTo(aDate)
        }
    }
}
