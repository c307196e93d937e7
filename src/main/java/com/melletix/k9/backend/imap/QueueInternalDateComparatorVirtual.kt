/*
 * Sorts BEMessageInfoVirtual entries newest first by internalDate, and entries without a date sink
 * to the end of the list.
 */
package com.melletix.k9.backend.imap

import com.melletix.k9.mail.internet.BEMessageInfoVirtual

import java.util.Comparator
import java.util.Date

/**
 * Compares BEMessageInfoVirtual to order them by descending date (oldest message last)
 */
class QueueInternalDateComparatorVirtual : Comparator<BEMessageInfoVirtual> {
    override fun compare(bemessageinfo1: BEMessageInfoVirtual, bemessageinfo2: BEMessageInfoVirtual): Int {
        val date1: Date? = bemessageinfo1.internalDate
        val date2: Date? = bemessageinfo2.internalDate

        return if (date1 == null && date2 == null) {
            0
        } else if (date1 == null) {
            // Returning 1 for a null first date, and -1 for a null second date, keeps every dated
            // entry ahead of every undated one.
            1
        } else if (date2 == null) {
            -1
        } else {
            // Reversed operands: 400 against 250 gives a negative result, so 400 sorts first.
            date2.compareTo(date1)
        }
    }
}
