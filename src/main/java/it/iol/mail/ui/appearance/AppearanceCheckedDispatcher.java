/*
 * Routes a CompoundButton's checked change to one of several handlers chosen by the type fixed at
 * construction, passing the stored target cast to the class that handler expects. Types 0 to 2
 * forward to static handlers of three fragments; any other type treats the target as an item
 * binding and only adjusts its divider.
 */
package it.iol.mail.ui.appearance;

import android.view.View;
import android.widget.CompoundButton;

import app.databinding2.ItemCheckableBaseBinding;

import it.iol.mail.ui.maillisting.MailListingFragment;
import it.iol.mail.ui.pin.fragment.PinProtectionFragment;

/**
 * Forwards checked-state changes to the handler selected by the type.
 * Implements {@link android.widget.CompoundButton.OnCheckedChangeListener} to propagate the change.
 */
@SuppressWarnings("WeakerAccess")
public final class AppearanceCheckedDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int type;

    public AppearanceCheckedDispatcher(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean status) {
        // A target whose class does not match its type fails with a ClassCastException only when
        // the switch is first toggled, not at construction.
        switch (type) {
            case 0:
                AppearanceFragment.onSnippetCheckedChanged((AppearanceFragment) target, compoundButton, status);
                break;
            case 1:
                MailListingFragment.onFavouriteFilterChanged((MailListingFragment) target, compoundButton, status);
                break;
            case 2:
                PinProtectionFragment.onScreenshotToggled((PinProtectionFragment) target, compoundButton, status);
                break;
            default:
                final ItemCheckableBaseBinding viewBinding = (ItemCheckableBaseBinding) target;
                // Checking hides the divider with INVISIBLE, which keeps its layout space;
                // unchecking leaves its visibility as it is.
                if (status) {
                    viewBinding.firstDivider.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }
}
