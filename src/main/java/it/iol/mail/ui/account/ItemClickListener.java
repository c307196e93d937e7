/*
 * Forwards a click to one of four branches picked by a case number, using a receiver and an extra
 * value fixed at construction. Cases 0 and 1 call static account and contact handlers with the
 * view. Case 2 opens a showcase link, and the default branch runs an optional callback and then
 * closes a dialog.
 */
package it.iol.mail.ui.account;

import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.c0_2;

import it.iol.mail.data.source.local.database.entities.UserUnreadCount;
import it.iol.mail.domain.OxContact;
import it.iol.mail.ui.contactdetail.ContactDetailFragment;
import it.telberio.mail.services.adapter.showcase.GenericShowcaseItemViewHolder;

import app.ui.BaseDialogFragment2;

import app.functions.a_2;

import util.ContextUtils;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ItemClickListener(int kind, Object target, Object argument) {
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
                AccountListAdapter.AccountViewHolder.onAccountClick((AccountListAdapter.AccountViewHolder) target, (UserUnreadCount) argument, view);
                return;
            case 1:
                ContactDetailFragment.onEditClick((ContactDetailFragment) target, (OxContact) argument, view);
                return;
            case 2:
                // Here the receiver is the link string and the extra value is the view holder,
                // which supplies the context used to open the link.
                String str = (String) target;
                GenericShowcaseItemViewHolder.ShowcaseLuceGasItemViewHolder showcaseLuceGasItemViewHolder = (GenericShowcaseItemViewHolder.ShowcaseLuceGasItemViewHolder) argument;
                int viewType = GenericShowcaseItemViewHolder.ShowcaseLuceGasItemViewHolder.VIEW_TYPE;
                Uri uri = null;
                // If parsing throws, uri stays null and is still passed to openUri, so that call
                // decides what happens when there is no link.
                try {
                    uri = Uri.parse(str);
                } catch (Exception unused) {
                }
                ContextUtils.openUri(showcaseLuceGasItemViewHolder.context, uri);
                return;
            default:
                a_2 callback = (a_2) target;
                c0_2 dialog = (androidx.appcompat.app.h_2) argument;
                int noFlags = BaseDialogFragment2.NO_FLAGS;
                // The callback may be null; the dialog is dismissed in either case, and always
                // after the callback has run.
                if (callback != null) {
                    callback.invoke();
                }
                dialog.dismiss();
                return;
        }
    }
}
