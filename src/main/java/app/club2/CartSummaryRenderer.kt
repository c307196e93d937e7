/*
 * Renders a loaded club cart into the summary fragment. A cart with at least one suborder fills
 * the totals, flattens every suborder's items into the fragment's adapter and wires the proceed
 * button. A cart with no suborders shows the empty section instead. The shimmer placeholder is
 * hidden in both cases.
 */
package app.club2

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import format.AddressFormatter
import app.cart.summary.CartSummaryAdapter.CartSummaryAdapterItem as CartSummaryItem
import androidx.core.text.HtmlCompat
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.GetCartClub
import it.telberio.mail.services.fragment.club.LiberoClubCartSummaryFragment
import ui2.hide

class CartSummaryRenderer(private val fragment: LiberoClubCartSummaryFragment) : (GetCartClub) -> Unit {
  override operator fun invoke(cart: GetCartClub) {
    fragment.binding!!.emptyShimmerSection.root.hide()
    if (cart.suborders.isNotEmpty()) {
      fragment.binding!!.emptySection.root.hide()
      fragment.binding!!.toBeFilledSection.root.visibility = View.VISIBLE

      // The article count sums quantities, not entries: suborders holding items of quantity 2 and
      // 1, and 3, give "6".
      fragment.binding!!.toBeFilledSection.articlesNumbers.text =
          cart.suborders.sumOf { suborder -> suborder.cartItems.sumOf { cartItem -> cartItem.quantity } }.toString()
      // The complete total is formatted into the euro_format_strike resource and parsed as HTML,
      // so markup in that string is rendered rather than shown as text.
      fragment.binding!!.toBeFilledSection.textAmountBefore.text =
          HtmlCompat.fromHtml(
              fragment.binding!!.root.context.getString(
                  R.string.euro_format_strike,
                  AddressFormatter.formatPrice(cart.totalComplete)),
              63)
      fragment.binding!!.toBeFilledSection.textAmountDiscount.text =
          fragment.getString(R.string.euro_format, AddressFormatter.formatPrice(cart.totaleDiscount))
      fragment.binding!!.toBeFilledSection.textAmountOrderImport.text =
          fragment.getString(R.string.euro_format, AddressFormatter.formatPrice(cart.totalOffered))
      fragment.binding!!.toBeFilledSection.textAmountSendCost.text =
          fragment.getString(R.string.euro_format, AddressFormatter.formatPrice(cart.totalShipping))
      fragment.binding!!.toBeFilledSection.textTotalCost.text =
          fragment.getString(R.string.euro_format, AddressFormatter.formatPrice(cart.totalFinal))

      // Each row pairs an item with its suborder's shipping fee, so items from one suborder all
      // carry the same fee.
      val cartItems: MutableList<CartSummaryItem> = mutableListOf()

      cart.suborders.forEach { suborder ->
        suborder.cartItems.forEach { cartItem ->
          cartItems.add(CartSummaryItem(suborder.shippingFeeSuborder, cartItem))
        }
      }

      // The adapter's list is cleared and refilled in place, then fully redrawn. The fragment's
      // adapter must already exist, or the force-unwrap throws.
      fragment.adapter!!.items.clear()
      fragment.adapter!!.items.addAll(cartItems)
      fragment.adapter!!.notifyDataSetChanged()

      fragment.binding!!.toBeFilledSection.clubCartRecycler.adapter = fragment.adapter

      // The listener is set again on each render and passes isFromProfile as false to the shipping
      // addresses screen.
      fragment.binding!!.toBeFilledSection.proceedButton.setOnClickListener {
        fragment.findNavController().navigate(
            R.id.action_liberoClubCartSummaryFragment_to_liberoClubShippingAddressesFragment,
            bundleOf("isFromProfile" to false))
      }
    } else {
      // With no suborders, the totals, adapter and button are left as they were, and only the
      // empty section shows.
      fragment.binding!!.emptySection.root.visibility = View.VISIBLE
      fragment.binding!!.toBeFilledSection.root.hide()
    }
  }
}
