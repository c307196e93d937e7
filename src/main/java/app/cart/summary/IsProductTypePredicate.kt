/*
 * Matches list items whose viewType is 1, the product rows.
 */
package app.cart.summary

import kotlin.jvm.internal.Lambda

object IsProductTypePredicate : Lambda<Boolean>(1), Function1<ProductsListAdapter.ListItem, Boolean> {
    override fun invoke(it: ProductsListAdapter.ListItem): Boolean = it.viewType == 1
}
