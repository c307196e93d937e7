/*
 * Supplies rows for a dropdown product picker. The closed view and each dropdown row both come
 * from bindView. It inflates the row layout only when no view is recycled, keeps the label
 * TextView in a holder stored in the view's tag, and sets the item's label. findPosition maps a
 * product id back to its list index.
 */
package app.cart.summary

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import it.telberio.mail.services.R

internal class ProductSelectionAdapter(
    private val context: Context,
    private val items: ArrayList<ProductSelectionAdapter.ProductItem>,
) : ArrayAdapter<ProductSelectionAdapter.ProductItem>(
    context,
    R.layout.layout_libero_club_products_list_popup_selection_item,
    items,
) {
    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
    ): View = bindView(position, convertView, parent)

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
    ): View = bindView(position, convertView, parent)

    private fun bindView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        val view: View
        val holder: ProductViewHolder?

        if (convertView == null) {
            holder = ProductViewHolder()
            view = LayoutInflater.from(context)
                .inflate(R.layout.layout_libero_club_products_list_popup_selection_item, parent, false)
            holder.labelView = view.findViewById(R.id.club_prods_list_popup_item_textView)
            view.tag = holder
        } else {
            view = convertView
            // This cast relies on every recycled view having been created here with a holder tag.
            holder = convertView.tag as ProductViewHolder
        }

        holder.labelView?.text = items[position].label

        return view
    }

    /**
     * Linear scan that returns the first match. For example, ids 4, 9, 9 give 1 for id 9 and -1
     * for an absent id.
     */
    fun findPosition(productId: Int): Int {
        for (i in items.indices) {
            if (items[i].productId == productId) {
                return i
            }
        }
        return -1
    }

    private class ProductViewHolder {
        var labelView: TextView? = null
    }

    class ProductItem(val productId: Int, val label: String)
}
