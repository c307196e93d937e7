package app.club2

import app.util.ContextUtils
import it.telberio.mail.services.domain.model.GetOrderListItem

class TotDiscountComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // Arguments are swapped, so orders sort by totDiscount in descending order.
        return ContextUtils.compareValues((b as GetOrderListItem).totDiscount, (a as GetOrderListItem).totDiscount)
    }
}
