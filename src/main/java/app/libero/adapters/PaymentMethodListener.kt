/*
 * Callback that receives the payment row the user picked.
 */
package app.libero.adapters

interface PaymentMethodListener {
    fun onPaymentMethodSelected(item: PaymentMethodItem)

}
