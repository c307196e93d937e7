/*
 * Handles the decrease button of a cart row. It reads the quantity shown in the row and lowers it
 * by one. Above zero, it shows and reports the new value; otherwise it reports a removal and asks
 * the adapter for confirmation.
 */
package app.cart.summary

import android.view.View
import app.databinding2.PriceCardBinding
import it.telberio.mail.services.domain.model.Suborder

class CartQuantityClickListener(
    private val binding: PriceCardBinding,
    private val adapter: CartSummaryAdapter,
    private val cartItem: Suborder.CartItem,
    private val holder: CartSummaryAdapter.CartSummaryViewHolder,
) : View.OnClickListener {
    override fun onClick(
        view: View,
    ) {
        // The value is parsed from the displayed text, so earlier unbound clicks count. Text that
        // is not a number throws NumberFormatException. Example: "1" becomes 0, which takes the
        // removal branch and leaves the text at "1".
        var quantity = binding.categoryTAV.text.toString().toInt()
        quantity--
        when {
            quantity > 0 -> {
                binding.categoryTAV.text = quantity.toString()
                adapter.listener.onQuantityChanged(cartItem.copy(quantity = quantity))
            }

            else -> {
                adapter.listener.onItemRemoved()
                adapter.showRemoveConfirmation(holder.binding.root.context, cartItem)
            }
        }
    }
}
