/*
 * Orders MessageInfo objects by their sent date. Any argument that is not a MessageInfo makes
 * compare throw ClassCastException.
 */
package app.imap

import com.melletix.k9.mail.internet.MessageInfo
import java.util.Comparator
import java.util.Date

// Newest sent date first, messages without a date last.
class SentDateComparator : Comparator<Any?> {
    private val Any?.sentDate: Date?
        get() = (this as MessageInfo).sentDate
    override fun compare(lhs: Any?, rhs: Any?): Int {
        val lhsDate = lhs.sentDate
        val rhsDate = rhs.sentDate
        lhsDate?.let { dts ->
            rhsDate?.let { dts1 ->
                return dts1.compareTo(dts)
            } ?: return -1
        } ?: return if (rhsDate == null) 0 else 1
    }
}
