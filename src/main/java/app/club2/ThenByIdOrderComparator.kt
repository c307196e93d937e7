/*
 * Wraps another comparator and breaks its ties by idOrder in descending order. The idOrder
 * comparison runs only when the base comparator returns 0.
 */
package app.club2

import it.telberio.mail.services.domain.model.GetOrderListItem

internal class ThenByIdOrderComparator<T>(private val baseComparator: Comparator<T>) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val result = baseComparator.compare(a, b)
        if (result == 0) {
            return compareValues((b as GetOrderListItem).idOrder, (a as GetOrderListItem).idOrder)
        }
        return result
    }
}
