/*
 * Orders messages newest first by internalDate and places messages with no date after all dated
 * ones.
 */
package com.melletix.k9.backend.imap

import com.melletix.k9.mail.Message

import java.util.Comparator
import java.util.Date

/**
 * Compares Message to order them by descending date (oldest message last)
 */
class InternalDateComparator : Comparator<Message> {
    override fun compare(message1: Message, message2: Message): Int {
        val date1: Date? = message1.internalDate
        val date2: Date? = message2.internalDate

        return if (date1 == null && date2 == null) {
            0
        } else if (date1 == null) {
            1
        } else if (date2 == null) {
            -1
        } else {
            // The operands are swapped to get descending order: for times 200 and 100,
            // date2.compareTo(date1) is negative, so the message at 200 comes first.
            date2.compareTo(date1)
        }
    }
}
