package app.libero.adapters

import android.widget.CompoundButton
import app.libero.adapters.PaymentMethodAdapter.PaymentMethodViewHolder

/**
 * The radio button listeners of the payment method rows, under the names the adapter calls them
 * by: checking a row's button selects its item and reports it to the row's listener (the adapter,
 * which unchecks the other rows); setting the button to the item's own state, as a bind does,
 * changes nothing.
 */
class CommandDelete(
    private val holder: PaymentMethodViewHolder.CreditCardViewHolder,
    private val item: PaymentMethodItem
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) = select(holder.listener, item, isChecked)
}

class PayPalCheckedChangeListener(
    private val holder: PaymentMethodViewHolder.PayPalViewHolder,
    private val item: PaymentMethodItem
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) = select(holder.listener, item, isChecked)
}

private fun select(listener: PaymentMethodListener, item: PaymentMethodItem, isChecked: Boolean) {
    if (isChecked == item.selected) return
    item.selected = isChecked
    if (isChecked) listener.onPaymentMethodSelected(item)
}
