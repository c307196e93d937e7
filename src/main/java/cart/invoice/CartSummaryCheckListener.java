/*
 * Passes the user's toggle of a checkbox on the cart summary screen to the fragment's view model
 * as the invoice requirement, through requireInvoice.
 */
package cart.invoice;

import android.widget.CompoundButton;

import it.telberio.mail.services.fragment.cart.CartSummaryFragment;

import app.cart.CartSummaryViewModel;

public final class CartSummaryCheckListener implements CompoundButton.OnCheckedChangeListener {
    public CartSummaryCheckListener(CartSummaryFragment cartSummaryFragment) {
        this.fragment = cartSummaryFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only react to changes made by the user, not to programmatic ones
        if (compoundButton.isPressed()) {
            // The view model is fetched from the fragment on each event rather than kept in a
            // field.
            CartSummaryViewModel viewModel = this.fragment.getViewModel();
            viewModel.requireInvoice(isChecked);
        }
    }

    public final CartSummaryFragment fragment;
}
