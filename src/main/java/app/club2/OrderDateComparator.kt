/*
 * Sorts GetOrderListItem entries by data descending, since compareValues gets right before left;
 * null data sorts last.
 */
package app.club2

import it.telberio.mail.services.domain.model.GetOrderListItem
import java.util.Comparator

class OrderDateComparator : Comparator<GetOrderListItem> {
    override fun compare(left: GetOrderListItem, right: GetOrderListItem): Int {
        return compareValues(right.data, left.data)
    }
}
