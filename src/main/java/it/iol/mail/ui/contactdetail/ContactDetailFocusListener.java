package it.iol.mail.ui.contactdetail;

import android.view.View;

import androidx.appcompat.widget.m_2;

import com.google.android.material.textfield.TextInputLayout;

import is.f0_2;
import is.g;

import it.telberio.mail.services.R;
import it.telberio.mail.services.fragment.pay.RalbeTroBulletinCompileFragment;

import app.databinding.ComposeFormBinding;

import app.pay.viewmodel.PayCompileBulletinViewModel;
import app.pay.viewmodel.GetPaytipperBillerCoroutine;

import app.databinding2.AddressFormBinding;

/**
 * One listener serves two screens, selected by kind. 0 routes to the contact note handler; any
 * other value validates the payment bulletin city field. host and payload must have the types cast
 * for that kind, or a ClassCastException follows.
 */
public final class ContactDetailFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object host;
    public final Object payload;

    public ContactDetailFocusListener(int kind, Object host, Object payload) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        if (this.kind != 0) {
            AddressFormBinding binding = (AddressFormBinding) this.host;
            final RalbeTroBulletinCompileFragment fragment = (RalbeTroBulletinCompileFragment) this.payload;
            int i = RalbeTroBulletinCompileFragment.DEFAULT_INDEX;
            final TextInputLayout cityLayout = binding.cityLayout;
            // Gaining focus only shows the helper text. Checking happens when focus is lost.
            if (z) {
                cityLayout.setHelperText(fragment.getString(R.string.libero_pay_bullettin_cc_helper_text));
                return;
            } else {
                String capText = String.valueOf(binding.capInput.getText());
                // Non-empty cap text clears any error and launches the biller lookup with the
                // parsed number.
                if (capText.length() > 0) {
                    cityLayout.setErrorEnabled(false);
                    cityLayout.setError(null);
                    final PayCompileBulletinViewModel viewModel = fragment.getViewModel();
                    long parseLong = Long.parseLong(capText);
                    f0_2 scope = m_2.C(viewModel);
                    GetPaytipperBillerCoroutine block = new GetPaytipperBillerCoroutine(viewModel, parseLong, null);
                    g.b(scope, viewModel.dispatcher, null, block, 2);
                    return;
                } else {
                    cityLayout.setErrorEnabled(true);
                    cityLayout.setError(cityLayout.getHelperText());
                    return;
                }
            }
        }
        ContactDetailFragment.onNoteFocusChanged((ContactDetailFragment) this.host, (ComposeFormBinding) this.payload, view, z);
    }
}
