/*
 * Forwards a switch's checked change to one of two fragment handlers by kind. Kind 0 updates the
 * mail tab's favourite filter, and any other kind goes to the compose screen's read-confirmation
 * handler, with the button and its new state passed through unchanged.
 */
package it.iol.mail.ui.advancedsearch;

import android.widget.CompoundButton;

import dagger.android.support.DaggerFragment;

import it.iol.mail.ui.mailnew.MailNewFragment;

/**
 * Checked-change listener that forwards to one of several fragments, chosen by {@code kind}.
 */
public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final DaggerFragment owner;

    public SwitchCheckedListener(DaggerFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The owner must be an IOLTabMailFragment for kind 0 and a MailNewFragment otherwise.
        switch (kind) {
            case 0:
                IOLTabMailFragment.onFavouriteFilterChanged((IOLTabMailFragment) owner, button, isChecked);
                break;
            default:
                MailNewFragment.onReqConfirmReadChecked((MailNewFragment) owner, button, isChecked);
        }
    }
}
