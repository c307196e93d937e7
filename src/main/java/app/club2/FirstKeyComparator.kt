/*
 * Sorts product items by label in ascending order. Null labels come first, and a non-ProductItem
 * throws ClassCastException.
 */
package app.club2

import app.cart.summary.ProductSelectionAdapter

class FirstKeyComparator<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        return compareValues(
            (a as ProductSelectionAdapter.ProductItem).label,
            (b as ProductSelectionAdapter.ProductItem).label
        )
    }
}
