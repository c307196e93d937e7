package cart.invoice;

import android.widget.CompoundButton;

import it.telberio.mail.services.fragment.cart.CartSummaryFragment;

import app.cart.CartSummaryRequireInvoiceCoroutine;
import app.cart.CartSummaryViewModel;
import androidx.appcompat.widget.m_2;
import is.g;

public final class CartSummaryCheckListener implements CompoundButton.OnCheckedChangeListener {
    public CartSummaryCheckListener(CartSummaryFragment cartSummaryFragment) {
        this.fragment = cartSummaryFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only react to changes made by the user, not to programmatic ones
        if (compoundButton.isPressed()) {
            CartSummaryViewModel viewModel = this.fragment.getViewModel();
            g.b(m_2.C(viewModel), viewModel.dispatcher, null, new CartSummaryRequireInvoiceCoroutine(viewModel, null, isChecked), 2);
        }
    }

    public final CartSummaryFragment fragment;
}
