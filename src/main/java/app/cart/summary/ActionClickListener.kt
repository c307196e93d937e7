/*
 * Routes a click to one of two actions chosen by kind, casting the untyped constructor arguments
 * to the types that case needs. Kind 0 raises the quantity shown in a price card by one and hands
 * a copy of the cart item with that quantity to the adapter's listener. Any other kind passes a
 * link and the card's cart parameters to a showcase view holder.
 */
package app.cart.summary

import android.view.View
import app.databinding2.PriceCardBinding
import it.telberio.mail.services.adapter.showcase.GenericShowcaseItemViewHolder
import it.telberio.mail.services.domain.model.MainShowcase
import it.telberio.mail.services.domain.model.Suborder

class ActionClickListener(
    private val kind: Int,
    private val binding: Any,
    private val presenter: Any,
    private val payload: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val priceCard = binding as PriceCardBinding
                val adapter = presenter as CartSummaryAdapter
                val item = payload as Suborder.CartItem
                // The quantity is read back from the displayed text, so "2" becomes 3, and text
                // that is not a whole number throws NumberFormatException.
                val updatedQuantity = priceCard.brandText.text.toString().toInt() + 1
                priceCard.brandText.text = updatedQuantity.toString()
                val updatedItem = item.copy(quantity = updatedQuantity)
                adapter.listener.onCartItemChanged(updatedItem)
            }

            else -> {
                val listener = binding as GenericShowcaseItemViewHolder.ShowcasePecAndSolbeRioItemViewHolder
                val card = presenter as MainShowcase.ShowcaseCard
                val s = payload as String
                // upgradePermalinkOrWebview is used when it is non-null, otherwise the string
                // payload; the cast means any other card type throws ClassCastException.
                listener.onMapCallback(
                    (card as MainShowcase.ShowcaseCard.ProductWithUpgradeAndExpireCard).upgradePermalinkOrWebview ?: s,
                    card.addCartParams
                )
            }
        }
    }
}
