/*
 * Orders local messages by ascending sortKey through compareValues, which treats null as smaller
 * than any value.
 */
package com.melletix.k9.backend.imap

import com.melletix.k9.mail.internet.LocalMessageVirtualBE

internal class EvaluateMessageSortByComparator : Comparator<LocalMessageVirtualBE> {
    override fun compare(o1: LocalMessageVirtualBE, o2: LocalMessageVirtualBE): Int  {
        return compareValues(o1.sortKey, o2.sortKey)
    }

}
