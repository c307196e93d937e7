package app.club2

import app.cart.summary.ProductSelectionAdapter
import app.util.ContextUtils

class SecondKeyComparator<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        // Sorts ascending by label, the same order as FirstKeyComparator.
        return ContextUtils.compareValues(
            (a as ProductSelectionAdapter.ProductItem).label,
            (b as ProductSelectionAdapter.ProductItem).label
        )
    }
}
