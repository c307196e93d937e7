/*
 * Sorts order items by totDiscount from highest to lowest, with null values placed last.
 */
package app.club2

import it.telberio.mail.services.domain.model.GetOrderListItem

class TotDiscountComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((b as GetOrderListItem).totDiscount, (a as GetOrderListItem).totDiscount)
    }
}
