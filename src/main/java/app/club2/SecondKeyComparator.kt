/*
 * Orders product items by label in ascending order. Null labels sort first, and any other element
 * type throws ClassCastException.
 */
package app.club2

import app.cart.summary.ProductSelectionAdapter

class SecondKeyComparator<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        return compareValues(
            (a as ProductSelectionAdapter.ProductItem).label,
            (b as ProductSelectionAdapter.ProductItem).label
        )
    }
}
