/*
 * Routes a CompoundButton check change to one of four handlers chosen by kind. A kind of 0 goes to
 * the mail listing's attachment filter, 1 to the new-mail popup option, and 2 to the PIN screen's
 * biometric toggle; any other value treats target as an ItemCheckableBaseBinding.
 */
package it.iol.mail.ui.maillisting;

import android.widget.CompoundButton;

import it.iol.mail.ui.mailnew.MailNewFragment;
import it.iol.mail.ui.pin.fragment.PinProtectionFragment;
import it.telberio.mail.services.fragment.pay.RalbeTroPaymentConfirmationFragment;

import app.databinding2.ItemCheckableBaseBinding;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    // Selects which screen's handler receives the checked change.
    public final int kind;
    /**
     * Must match kind, for example a PinProtectionFragment when kind is 2, or the cast in
     * onCheckedChanged throws ClassCastException.
     */
    public final Object target;

    public CheckedChangeDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                MailListingFragment.onAttachmentFilterChanged((MailListingFragment) target, compoundButton, isChecked);
                return;
            case 1:
                MailNewFragment.onPopupOptionToggled((MailNewFragment) target, compoundButton, isChecked);
                return;
            case 2:
                PinProtectionFragment.onBiometricUnlockToggled((PinProtectionFragment) target, compoundButton, isChecked);
                return;
            default:
                ItemCheckableBaseBinding binding = (ItemCheckableBaseBinding) target;
                int confirmationConstant = RalbeTroPaymentConfirmationFragment.placeholderValue;
                // Checking hides secondDivider with visibility 4 (View.INVISIBLE), which keeps its
                // layout space. Unchecking leaves its visibility unchanged.
                if (isChecked) {
                    binding.secondDivider.setVisibility(4);
                    return;
                }
                return;
        }
    }
}
