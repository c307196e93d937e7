/*
 * Same key as the ascending comparator but with the arguments swapped, so the largest sortKey
 * comes first and null comes last.
 */
package com.melletix.k9.backend.imap

import com.melletix.k9.mail.internet.LocalMessageVirtualBE

internal class EvaluateMessageSortByDescendingComparator : Comparator<LocalMessageVirtualBE> {
    override fun compare(o1: LocalMessageVirtualBE, o2: LocalMessageVirtualBE): Int  {
        return compareValues(o2.sortKey, o1.sortKey)
    }

}
