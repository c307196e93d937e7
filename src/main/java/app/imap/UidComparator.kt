package app.imap

import com.melletix.k9.mail.Message
import java.util.Comparator

// Highest numeric UID first; messages whose UID is missing or not numeric come last.
class UidComparator : Comparator<Message> {
    override fun compare(a: Message, b: Message): Int {
        // Non-numeric UIDs become null via toLongOrNull and so rank with missing ones.
        val aUid = a.uid?.let { it.toLongOrNull() }
        val bUid = b.uid?.let { it.toLongOrNull() }
        if (aUid == null && bUid == null) return 0
        if (aUid == null) return 1
        if (bUid == null) return -1
        return if (bUid.toLong() < aUid.toLong()) -1 else if (bUid == aUid) 0 else 1
    }
}
