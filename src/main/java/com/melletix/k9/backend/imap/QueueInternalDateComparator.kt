/*
 * Sorts BEMessageInfo entries newest first by internalDate, with the same null handling as
 * InternalDateComparator.
 */
package com.melletix.k9.backend.imap

import com.melletix.k9.mail.internet.BEMessageInfo

import java.util.Comparator
import java.util.Date

/**
 * Compares BEMessageInfo to order them by descending date (oldest message last)
 */
class QueueInternalDateComparator : Comparator<BEMessageInfo> {
    override fun compare(bemessageinfo1: BEMessageInfo, bemessageinfo2: BEMessageInfo): Int {
        val date1: Date? = bemessageinfo1.internalDate
        val date2: Date? = bemessageinfo2.internalDate

        return if (date1 == null && date2 == null) {
            0
        } else if (date1 == null) {
            // A missing date on the first entry returns 1, so undated entries go last, and two
            // undated entries compare equal.
            1
        } else if (date2 == null) {
            -1
        } else {
            // Later dates come first, so 300 precedes 100.
            date2.compareTo(date1)
        }
    }
}
