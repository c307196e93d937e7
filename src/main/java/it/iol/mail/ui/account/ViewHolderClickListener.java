/*
 * Stores a case number, a receiver and an extra value, and on click casts them to the types the
 * selected branch expects. Cases 0 to 2 pass them, along with the view, to static unlock,
 * search-result and password-recovery handlers. Any other number runs the default branch, which
 * makes a web view navigation call and then closes a dialog.
 */
package it.iol.mail.ui.account;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.c0_2;

import androidx.navigation.NavController;

import it.iol.mail.data.source.local.database.entities.UserUnreadCount;
import it.iol.mail.ui.advancedsearch.showcase.SearchAdvancedEmailsAdapter;
import it.iol.mail.ui.listing.ListingMessages;
import it.iol.mail.ui.recoverpassword.RecoverPasswordFragment;
import it.telberio.mail.services.R;

import app.splitinstall.AppUtils;

import app.databinding.InputFormBaseBinding;

import app.ui.BaseDialogFragment2;

public final class ViewHolderClickListener implements View.OnClickListener {
    /**
     * Any value other than 0, 1 or 2 selects the default branch, so the receiver must then be a
     * BaseDialogFragment2 and the extra value a dialog.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ViewHolderClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                AccountListAdapter.AccountViewHolder.onUnlockClick((AccountListAdapter.AccountViewHolder) target, (UserUnreadCount) argument, view);
                return;
            case 1:
                SearchAdvancedEmailsAdapter.EmailHolder.handleEmailClick((SearchAdvancedEmailsAdapter) target, (ListingMessages.MessageUI) argument, view);
                return;
            case 2:
                RecoverPasswordFragment.onRecoverClick((RecoverPasswordFragment) target, (InputFormBaseBinding) argument, view);
                return;
            default:
                BaseDialogFragment2 baseDialogFragment2 = (BaseDialogFragment2) target;
                c0_2 dialog = (androidx.appcompat.app.h_2) argument;
                int noFlags = BaseDialogFragment2.NO_FLAGS;
                // The controller is found from the dialog fragment and called first with the web
                // view action and an empty bundle; the dialog is dismissed only afterwards.
                NavController navController = AppUtils.getNavController(baseDialogFragment2);
                int actionId = R.id.action_global_liberoClubWebViewFragment;
                Bundle bundle = new Bundle();
                navController.p(actionId, bundle, null);
                dialog.dismiss();
                return;
        }
    }
}
