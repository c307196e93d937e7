/*
 * Sorts order items by idTransaction in descending order, because b is compared before a. Null
 * values sort last.
 */
package app.club2

import it.telberio.mail.services.domain.model.GetOrderListItem

internal class IdTransactionComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((b as GetOrderListItem).idTransaction, (a as GetOrderListItem).idTransaction)
    }
}
