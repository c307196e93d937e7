/*
 * Compares product items by label in ascending order. Null labels come first, and non-ProductItem
 * arguments throw ClassCastException.
 */
package app.club2

import app.cart.summary.ProductSelectionAdapter

class ThirdKeyComparator<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        return compareValues(
            (a as ProductSelectionAdapter.ProductItem).label,
            (b as ProductSelectionAdapter.ProductItem).label
        )
    }
}
