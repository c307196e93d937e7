package app.club2

import android.view.View
import androidx.appcompat.widget.m_2
import app.cart.summary.CartSummaryAdapter.CartSummaryItem
import app.utils.HtmlUtils
import it.iol.mail.ui.advancedsearch.NavigationClickListener
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.GetCartClub
import it.telberio.mail.services.fragment.club.LiberoClubCartSummaryFragment
import ui2.hide

/**
 * Renders a loaded cart: the summary when it has suborders, otherwise the empty layout. The
 * loading layout is hidden in both cases.
 */
class CartSummaryRenderer(private val fragment: LiberoClubCartSummaryFragment) : (GetCartClub) -> Unit {
  override operator fun invoke(cart: GetCartClub) {
    fragment.binding.loadingLayout.root.hide()
    if (cart.suborders.isNotEmpty()) {
      fragment.binding.emptyLayout.root.hide()
      fragment.binding.summaryLayout.root.visibility = View.VISIBLE

      // Counts units, not lines: suborders holding quantities 2 and 1, and 3, show "6".
      fragment.binding.summaryLayout.itemCount.text =
          cart.suborders.sumOf { suborder -> suborder.cartItems.sumOf { cartItem -> cartItem.quantity } }.toString()
      fragment.binding.summaryLayout.strikeTotal.text =
          HtmlUtils.fromHtml(
              fragment.binding.root.context.getString(
                  R.string.euro_format_strike,
                  m_2.Z(cart.totalComplete)),
              63)
      fragment.binding.summaryLayout.discount.text =
          fragment.getString(R.string.euro_format, m_2.Z(cart.totaleDiscount))
      fragment.binding.summaryLayout.offered.text =
          fragment.getString(R.string.euro_format, m_2.Z(cart.totalOffered))
      fragment.binding.summaryLayout.shipping.text =
          fragment.getString(R.string.euro_format, m_2.Z(cart.totalShipping))
      fragment.binding.summaryLayout.total.text = cart.totalFinal.toString()

      val cartItems: MutableList<CartSummaryItem> = mutableListOf()

      // Each item carries its own suborder's shipping fee, so that fee repeats on every item of
      // the suborder.
      cart.suborders.forEach { suborder ->
        suborder.cartItems.forEach { cartItem ->
          cartItems.add(CartSummaryItem(suborder.shippingFeeSuborder, cartItem))
        }
      }

      // The list is replaced in place, so the adapter must be told the whole data set changed.
      fragment.adapter.items.clear()
      fragment.adapter.items.addAll(cartItems)
      fragment.adapter.notifyDataSetChanged()

      fragment.binding.summaryLayout.cartList.adapter = fragment.adapter

      fragment.binding.summaryLayout.checkoutButton.setOnClickListener(NavigationClickListener(fragment, 14))
    } else {
      fragment.binding.emptyLayout.root.visibility = View.VISIBLE
      fragment.binding.summaryLayout.root.hide()
    }
  }
}
