package app.club2

import app.cart.summary.ProductSelectionAdapter
import app.util.ContextUtils

class ThirdKeyComparator<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        // Sorts ascending by label, the same order as the other key comparators.
        return ContextUtils.compareValues(
            (a as ProductSelectionAdapter.ProductItem).label,
            (b as ProductSelectionAdapter.ProductItem).label
        )
    }
}
