/*
 * Sorts GetOrderListItem entries by totVendita descending, since compareValues gets right first;
 * null totals sort last.
 */
package app.club2

import it.telberio.mail.services.domain.model.GetOrderListItem
import java.util.Comparator

class OrderTotalComparator : Comparator<GetOrderListItem> {
    override fun compare(left: GetOrderListItem, right: GetOrderListItem): Int {
        return compareValues(right.totVendita, left.totVendita)
    }
}
