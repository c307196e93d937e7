/*
 * Forwards a checked-state change, with the button and its new state, to one of two fragment
 * handlers picked by type. Type 0 goes to IOLTabMailFragment.onAllChipChecked, and every other
 * value goes to NotificationSettingsFragment.onGlobalSwitchChanged.
 */
package it.iol.mail.ui.advancedsearch;

import android.widget.CompoundButton;

import it.iol.mail.ui.notificationsettings.NotificationSettingsFragment;

public final class CheckedChangeListener2 implements CompoundButton.OnCheckedChangeListener {
    /**
     * Must be the fragment class that type selects, or onCheckedChanged fails its cast with
     * ClassCastException.
     */
    public final dagger.android.support.e_2 fragment;
    public final int type;

    public CheckedChangeListener2(dagger.android.support.e_2 fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int type = this.type;
        dagger.android.support.e_2 fragment = this.fragment;
        switch (type) {
            case 0:
                IOLTabMailFragment.onAllChipChecked((IOLTabMailFragment) fragment, compoundButton, isChecked);
                break;
            default:
                NotificationSettingsFragment.onGlobalSwitchChanged((NotificationSettingsFragment) fragment, compoundButton, isChecked);
        }
    }
}
