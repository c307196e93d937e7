/*
 * Sorts GetOrderListItem entries by idOrder descending, since compareValues gets right first; null
 * ids sort last.
 */
package app.club2

import it.telberio.mail.services.domain.model.GetOrderListItem
import java.util.Comparator

class OrderIdComparator : Comparator<GetOrderListItem> {
    override fun compare(left: GetOrderListItem, right: GetOrderListItem): Int {
        return compareValues(right.idOrder, left.idOrder)
    }
}
