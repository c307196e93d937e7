/*
 * Shows a club cart in the summary: a fixed item name from resources and totalFinal as the price.
 */
package cart.invoice

import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.GetCartClub
import it.telberio.mail.services.fragment.cart.CartSummaryFragment

class CartSummaryClubHandler(
    private val fragment: CartSummaryFragment
) : Function1<GetCartClub, Unit> {
    override fun invoke(getCartClub: GetCartClub) {
        val totalFinal = getCartClub.totalFinal
        fragment.binding.cartItemTitle.text = fragment.getString(R.string.cart_summary_libero_club_item_name)
        // The price is the plain toString form, with no currency formatting.
        fragment.binding.subPriceText.text = totalFinal.toString()
    }
}
