/*
 * Defines the payment list's row models, each fixing the viewType that PaymentMethodAdapter maps
 * to a holder.
 */
package app.libero.adapters

import it.telberio.mail.services.domain.model.PaymentMethod

sealed class PaymentMethodItem(val viewType: Int) {
    data class CreditCardItem(val paymentMethod: PaymentMethod.CreditCard): PaymentMethodItem(2) {
        override fun toString(): String = "CreditCard(paymentMethod=$paymentMethod)"
    }
    data class PayPalItem(val paymentMethod: PaymentMethod.PayPal): PaymentMethodItem(5) {
        override fun toString(): String = "PayPal(paymentMethod=$paymentMethod)"
    }
    object AddCreditCardItem: PaymentMethodItem(3)
    object AddPayPalItem: PaymentMethodItem(6)
    object CreditCardHeaderItem: PaymentMethodItem(1)
    object PayPalHeaderItem: PaymentMethodItem(4)

    /**
     * Declared in the sealed body, so the data classes' equals ignores it. Each object row shares
     * one flag across every list.
     */
    var selected: Boolean = false
}
