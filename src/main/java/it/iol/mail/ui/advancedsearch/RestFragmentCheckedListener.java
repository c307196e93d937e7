/*
 * Forwards a checked-state change to a handler chosen by type. Type 0 calls
 * IOLTabMailFragment.onToChipChecked and every other value calls
 * SmartInboxConfigureCategoriesFragment.handleCategoriesToggle. Each handler receives the
 * fragment, the button and the new state.
 */
package it.iol.mail.ui.advancedsearch;

import android.widget.CompoundButton;

import it.iol.mail.ui.base.IOLRestFragment;
import it.iol.mail.ui.smartinbox.SmartInboxConfigureCategoriesFragment;

public final class RestFragmentCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Declared as IOLRestFragment but cast in onCheckedChanged to the subclass that type selects,
     * so a mismatch throws ClassCastException.
     */
    public final IOLRestFragment fragment;
    public final int type;

    public RestFragmentCheckedListener(IOLRestFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int type = this.type;
        IOLRestFragment fragment = this.fragment;
        switch (type) {
            case 0:
                IOLTabMailFragment.onToChipChecked((IOLTabMailFragment) fragment, compoundButton, isChecked);
                break;
            default:
                SmartInboxConfigureCategoriesFragment.handleCategoriesToggle((SmartInboxConfigureCategoriesFragment) fragment, compoundButton, isChecked);
        }
    }
}
