package app.imap

import com.melletix.k9.mail.Message
import java.util.Comparator

// Oldest first; messages without an internal date come before all others.
class InternalDateComparator : Comparator<Message> {
    override fun compare(a: Message, b: Message): Int {
        val aDate = a.getInternalDate()
        val bDate = b.getInternalDate()
        return when {
            aDate == null && bDate == null -> 0
            // A positive result puts a after b, so an undated b sorts first.
            bDate == null -> 1
            aDate == null -> -1
            else -> aDate.compareTo(bDate)
        }
    }
}
