/*
 * Applies the backend's payment method to the cart summary. The configureNewPaypal navigation
 * argument takes priority. When it is set, the incoming method is dropped, the "select method"
 * prompt shows and the method card is hidden. Otherwise the method is stored on the fragment, the
 * confirm button is refreshed, and the card views are filled for the variant received.
 */
package cart.invoice

import androidx.core.content.ContextCompat
import android.view.View
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.PaymentMethod
import it.telberio.mail.services.fragment.cart.CartSummaryFragment
import timber.log.Timber
import ui.CardAnimationUtils
import ui.CreditCardStyler

class CartSummaryPaymentMethodHandler(
    private val fragment: CartSummaryFragment
) : Function1<PaymentMethod, Unit> {
    override fun invoke(paymentMethod: PaymentMethod) {
        // PaymentMethodListEventHandler sets this flag when a PayPal row is picked. In that branch
        // fragment.paymentMethod and the confirm button are left unchanged.
        if (fragment.args.configureNewPaypal) {
            Timber.e("Ignoring paymentMethod from backend - configureNewPaypal set to TRUE")
            fragment.binding.selectPaymentMethodLayout.visibility = View.VISIBLE
            CardAnimationUtils.hide(fragment.binding.paymentMethodLayout)
        } else {
            // The method is stored before updateConfirmButton runs, so that call sees the new
            // value.
            fragment.paymentMethod = paymentMethod
            fragment.updateConfirmButton()
            when (paymentMethod) {
                // With no method, the prompt is shown and the card is hidden with the animated
                // helper.
                PaymentMethod.NoMethod -> {
                    fragment.binding.selectPaymentMethodLayout.visibility = View.VISIBLE
                    CardAnimationUtils.hide(fragment.binding.paymentMethodLayout)
                }
                is PaymentMethod.CreditCard -> {
                    // The toolbar switches to the title for the case where a payment method
                    // exists, and the card replaces the prompt.
                    fragment.binding.appBar.toolbar.setTitle(R.string.screen_name_liberoClubCartSummaryFragment_yes_payment_method)
                    CardAnimationUtils.hide(fragment.binding.selectPaymentMethodLayout)
                    fragment.binding.paymentMethodLayout.visibility = View.VISIBLE
                    val creditCard = paymentMethod
                    // Only the card suffix is shown. The logo background depends on the card type,
                    // through CreditCardStyler.
                    fragment.binding.creditCardNumber.text = creditCard.suffix
                    CreditCardStyler.applyCardBrandBackground(fragment.binding.creditCardLogo, creditCard.type)
                }
                is PaymentMethod.PayPal -> {
                    fragment.binding.appBar.toolbar.setTitle(R.string.screen_name_liberoClubCartSummaryFragment_yes_payment_method)
                    CardAnimationUtils.hide(fragment.binding.selectPaymentMethodLayout)
                    fragment.binding.paymentMethodLayout.visibility = View.VISIBLE
                    // PayPal reuses the card views: the number field holds the account email and
                    // the logo is the paypal_dark drawable.
                    fragment.binding.creditCardNumber.text = paymentMethod.email
                    fragment.binding.creditCardLogo.background =
                        ContextCompat.getDrawable(fragment.requireContext(), R.drawable.paypal_dark)
                }
            }
        }
    }
}
