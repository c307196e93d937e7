/*
 * Orders remote messages by ascending internal date, so earlier dates sort first.
 */
package it.iol.mail.ui.listing

import mail.imap.operation.RemoteMessage2

class InternalDateComparator<T> : Comparator<RemoteMessage2> {
    override fun compare(o1: RemoteMessage2, o2: RemoteMessage2): Int =
        compareValues(o1.internalDate, o2.internalDate)
}
