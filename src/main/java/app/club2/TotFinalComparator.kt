/*
 * Sorts order items by totFinal from highest to lowest, with null values placed last.
 */
package app.club2

import it.telberio.mail.services.domain.model.GetOrderListItem

internal class TotFinalComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((b as GetOrderListItem).totFinal, (a as GetOrderListItem).totFinal)
    }
}
