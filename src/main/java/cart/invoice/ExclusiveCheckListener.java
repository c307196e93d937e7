/*
 * Keeps two payment options exclusive on the cart summary: any change to the watched option
 * refreshes the fragment's confirm button, and checking it clears the credit card radio.
 */
package cart.invoice;

import android.widget.CompoundButton;

import it.telberio.mail.services.fragment.cart.CartSummaryFragment;

import app.databinding2.PaymentMethodBinding2;

public final class ExclusiveCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final PaymentMethodBinding2 binding;
    public final CartSummaryFragment fragment;

    public ExclusiveCheckListener(CartSummaryFragment cartSummaryFragment, PaymentMethodBinding2 cartSummaryPaymentLayoutBinding) {
        this.fragment = cartSummaryFragment;
        this.binding = cartSummaryPaymentLayoutBinding;
    }

    /**
     * Not filtered by isPressed, so programmatic setChecked calls on the watched button also
     * trigger it.
     */
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Runs for both checked and unchecked states.
        this.fragment.updateConfirmButton();
        // Checking this option unchecks the other one
        if (isChecked) {
            this.binding.creditCardRadio.setChecked(false);
        }
    }
}
