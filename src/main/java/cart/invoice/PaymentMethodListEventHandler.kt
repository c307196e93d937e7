/*
 * Turns a tap in the payment method list into an action. The "add card" and card header rows open
 * the Mirilio iframe screen. PayPal rows return to the cart summary. A saved card or PayPal entry
 * only records its id as the fragment's paymentToken. Club flag and cart detail come from the
 * fragment's cartViewModel.
 */
package cart.invoice

import android.os.Bundle
import app.libero.adapters.PaymentMethodItem
import app.libero.adapters.PaymentMethodListener
import androidx.navigation.fragment.findNavController
import it.telberio.mail.services.R
import it.telberio.mail.services.fragment.cart.PaymentMethodListFragment

class PaymentMethodListEventHandler (
    private val fragment: PaymentMethodListFragment
): PaymentMethodListener {
    override fun onPaymentMethodSelected(item: PaymentMethodItem) {
        item.toString()
        when {
            // Header and "add" rows are compared by equality. Saved entries are matched by type
            // below because each carries its own paymentMethod.
            item == PaymentMethodItem.AddCreditCardItem || item == PaymentMethodItem.CreditCardHeaderItem -> {
                fragment.findNavController()
                    .navigate(ActionPaymentMethodListToMirilioIFrame(
                        fragment.cartViewModel.isClubCart,
                        fragment.cartViewModel.cartDetail
                    ))
            }
            // PayPal rows return to the cart summary with configureNewPaypal true, which makes it
            // ignore the backend method. mirilioResponse is written explicitly as null.
            item == PaymentMethodItem.PayPalHeaderItem || item == PaymentMethodItem.AddPayPalItem -> {
                fragment.findNavController()
                    .navigate(
                        R.id.action_paymentMethodListFragment_to_cartSummaryFragment,
                        Bundle().apply {
                            putString("mirilioResponse", null)
                            putBoolean("configureNewPaypal", true)
                            // The club flag travels in a raw Bundle, so the key names must be the
                            // ones the summary screen's arguments use.
                            putBoolean("isClubCart", fragment.cartViewModel.isClubCart)
                        },
                        null
                    )
            }
            item is PaymentMethodItem.CreditCardItem -> {
                val creditCardPaymentMethod = item.paymentMethod
                creditCardPaymentMethod.id
                // No navigation happens here. A later selection overwrites the token. A row type
                // not matched above does nothing, because the when has no else branch.
                fragment.paymentToken = creditCardPaymentMethod.id
            }
            item is PaymentMethodItem.PayPalItem -> {
                val paypalPaymentMethod = item.paymentMethod
                paypalPaymentMethod.id
                fragment.paymentToken = paypalPaymentMethod.id
            }
        }
    }

}
