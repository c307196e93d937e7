/*
 * Sorts order items by statoDesc in descending order, with null values placed last.
 */
package app.club2

import it.telberio.mail.services.domain.model.GetOrderListItem

internal class StatoDescComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((b as GetOrderListItem).statoDesc, (a as GetOrderListItem).statoDesc)
    }
}
