/*
 * Orders messages newest internal date first and places messages without an internal date after
 * all dated ones.
 */
package app.imap

import com.melletix.k9.mail.Message

class InternalDateComparator : Comparator<Message> {
    override fun compare(o1: Message, o2: Message): Int {
        val date1 = o1.internalDate
        val date2 = o2.internalDate
        return if (date1 == null && date2 == null) {
            0
        } else if (date1 == null) {
            1
        } else if (date2 == null) {
            -1
        } else {
            // Arguments are reversed to get descending order.
            date2.compareTo(date1)
        }
    }
}
