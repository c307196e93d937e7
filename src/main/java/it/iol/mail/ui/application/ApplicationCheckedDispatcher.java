/*
 * Sends a switch's checked change to the rotation handler of ApplicationFragment for type 0, or to
 * the screenshot handler of SecurityFragment for every other type, casting the stored BaseFragment
 * to match.
 */
package it.iol.mail.ui.application;

import android.widget.CompoundButton;

import it.iol.mail.ui.base.BaseFragment;
import it.iol.mail.ui.security.SecurityFragment;

/**
 * Forwards checked-state changes to the fragment handler selected by the type.
 * Implements {@link android.widget.CompoundButton.OnCheckedChangeListener} to propagate the change.
 */
@SuppressWarnings("WeakerAccess")
public final class ApplicationCheckedDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final BaseFragment fragment;
    public final int type;

    public ApplicationCheckedDispatcher(final BaseFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean status) {
        // Since the default branch takes every type other than 0, a type-0 dispatcher must hold an
        // ApplicationFragment and any other a SecurityFragment, or the cast throws
        // ClassCastException on toggle.
        switch (type) {
            case 0:
                ApplicationFragment.onRotationToggled((ApplicationFragment) fragment, compoundButton, status);
                break;
            default:
                SecurityFragment.onScreenshotSwitchChanged((SecurityFragment) fragment, compoundButton, status);
                break;
        }
    }
}
