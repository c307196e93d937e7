/*
 * Handles clicks for a TempEntryPointFragment in one of two modes fixed by kind at construction.
 * Kind 0 passes the NavController, the pecShowcase action id and null arguments to c0_2.e; any
 * other kind stores the fake app cookies and then passes a new TempEntryToPaymentMethodListAction
 * to the NavController's r method.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.c0_2;

import app.splitinstall.AppUtils;

import it.telberio.mail.services.R;
import it.telberio.mail.services.fragment.TempEntryPointFragment;

public final class EntryPointClickListener implements android.view.View.OnClickListener {

    public final int kind;

    public final TempEntryPointFragment fragment;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        TempEntryPointFragment tempEntryPointFragment = this.fragment;
        switch (i) {
            case 0:
                int ignored = TempEntryPointFragment.$r8$clinit;
                c0_2.e(AppUtils.getNavController(tempEntryPointFragment), R.id.action_tempEntryPointFragment_to_pecShowcaseFragment, null);
                return;
            default:
                int ignoredToo = TempEntryPointFragment.$r8$clinit;
                // Cookies are stored first, so they are in place before r is called.
                tempEntryPointFragment.storeFakeAppCookies();
                AppUtils.getNavController(tempEntryPointFragment).r(new TempEntryToPaymentMethodListAction());
                return;
        }
    }

    public EntryPointClickListener(TempEntryPointFragment tempEntryPointFragment, int i) {
        this.kind = i;
        this.fragment = tempEntryPointFragment;
    }
}
