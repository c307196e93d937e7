/*
 * Forwards a compound button's checked change, with the button and its new state, to one of two
 * fragment handlers chosen by kind. Kind 0 goes to the mail tab's unread filter, and any other
 * kind goes to the compose popup handler; the owner is cast only when the event fires.
 */
package it.iol.mail.ui.advancedsearch;

import android.widget.CompoundButton;

import dagger.android.support.DaggerFragment;

import it.iol.mail.ui.mailnew.MailNewFragment;

/**
 * Checked-change listener that forwards to one of several fragments, chosen by {@code kind}.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final DaggerFragment owner;

    public CheckedChangeListener(DaggerFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Any kind other than 0 is treated as the compose case, so the owner must then be a
        // MailNewFragment.
        switch (kind) {
            case 0:
                IOLTabMailFragment.onUnreadFilterChanged((IOLTabMailFragment) owner, button, isChecked);
                break;
            default:
                MailNewFragment.onPopupCheckedChange((MailNewFragment) owner, button, isChecked);
        }
    }
}
