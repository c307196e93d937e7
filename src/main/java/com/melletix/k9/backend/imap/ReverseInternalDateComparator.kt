/*
 * Sorts messages oldest first by internalDate and puts undated messages before all dated ones, the
 * inverse of InternalDateComparator.
 */
package com.melletix.k9.backend.imap

import com.melletix.k9.mail.Message

import java.util.Comparator
import java.util.Date

class ReverseInternalDateComparator : Comparator<Message> {
    override fun compare(message1: Message, message2: Message): Int {
        val date1: Date? = message1.internalDate
        val date2: Date? = message2.internalDate
        return if (date1 == null && date2 == null) {
            0
        } else if (date2 == null) {
            1
        } else if (date1 == null) {
            -1
        } else {
            // This is the natural Date order, so time 100 sorts before time 200.
            date1.compareTo(date2)
        }
    }
}
