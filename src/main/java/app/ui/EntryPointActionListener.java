/*
 * Handles clicks for a TempEntryPointFragment in one of two modes fixed by kind at construction.
 * Kind 0 calls mockClubLogin with a NavigateToCartSummaryAction bound to the same fragment; any
 * other kind passes a new TempEntryToPayThankYouAction to the NavController's r method without
 * storing cookies first.
 */
package app.ui;

import android.view.View;

import app.splitinstall.AppUtils;

import it.telberio.mail.services.fragment.TempEntryPointFragment;

public final class EntryPointActionListener implements View.OnClickListener {

    public final int kind;

    public final TempEntryPointFragment fragment;

    public EntryPointActionListener(TempEntryPointFragment tempEntryPointFragment, int i) {
        this.kind = i;
        this.fragment = tempEntryPointFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        TempEntryPointFragment tempEntryPointFragment = this.fragment;
        switch (i) {
            case 0:
                int ignored = TempEntryPointFragment.$r8$clinit;
                tempEntryPointFragment.mockClubLogin(new TempEntryPointFragment.NavigateToCartSummaryAction(tempEntryPointFragment));
                return;
            // Any kind but 0, such as 1, takes this branch.
            default:
                int ignoredToo = TempEntryPointFragment.$r8$clinit;
                AppUtils.getNavController(tempEntryPointFragment).r(new TempEntryToPayThankYouAction());
                return;
        }
    }
}
