/*
 * Fills the cart summary's price, contract duration and item title from a CartDetails value. The
 * fragment's binding is written directly. Only the first cart item decides the labels, and an
 * empty cart leaves the views as they were.
 */
package cart.invoice

import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.CartDetails
import it.telberio.mail.services.fragment.cart.CartSummaryFragment
import timber.log.Timber

class CartSummaryCartDetailsHandler(
    private val fragment: CartSummaryFragment
) : Function1<CartDetails, Unit> {
    override fun invoke(cartDetails: CartDetails) {
        val cartItems = cartDetails.items
        // With no items there is nothing to label, so the views keep any earlier text.
        if (cartItems.isEmpty()) {
            Timber.i("No product in cart...why?!?!?")
            return
        }

        // Any further items in the list are not shown.
        val mainPackages = cartItems[0]

        fragment.binding.subPriceText.text = cartDetails.totalAmount.toString()
        // The duration rules work like this. Exactly 1 month uses the monthly text and exactly 12
        // uses the yearly text. Any other positive count fills the template, so 6 shows the
        // template with 6. A null or non-positive count falls back to the title with genericName
        // removed, ignoring case, and trimmed. For example, title "X Plus" with genericName "x"
        // gives "Plus".
        val duration: String = when {
            mainPackages.numMonths == 1 -> {
                fragment.getString(R.string.strMonthlyContract)
            }
            mainPackages.numMonths == 12 -> {
                fragment.getString(R.string.strYearlyContract)
            }
            // A null numMonths becomes null here and is not in the range, so it reaches the
            // fallback.
            mainPackages.numMonths?.toInt() in 1..Integer.MAX_VALUE -> {
                fragment.getString(R.string.strMonthlyDurationTemplate, mainPackages.numMonths)
            }
            else -> {
                mainPackages.title.replace(mainPackages.genericName, "", true).trim()
            }
        }
        fragment.binding.settingsText.text = duration
        fragment.binding.cartItemTitle.text = mainPackages.genericName
    }
}
