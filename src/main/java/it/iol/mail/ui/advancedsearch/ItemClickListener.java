/*
 * Turns a view click into one of nine behaviours selected by kind, casting target and argument for
 * each branch. Kinds 0 to 5 hand target, argument and the clicked view to static handlers for
 * email, contact field, filter, thread, attachment file and move-folder clicks. Kind 6 opens a
 * showcase product, and kind 7 runs an optional callback and then dismisses a dialog. Any other
 * kind opens the brand header's click URL through a system view intent.
 */
package it.iol.mail.ui.advancedsearch;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.functions.Function0;
import app.ui.AbstractProductShowcaseFragment;
import brand.header.BrandHeaderData;
import androidx.core.content.ContextCompat;

import it.iol.mail.data.source.local.database.entities.Folder;
import it.iol.mail.data.source.local.database.entities.IOLThread;
import it.iol.mail.models.MailFilterRule;
import it.iol.mail.ui.contacts.IOLContactsAdapter;
import it.iol.mail.ui.filter.adapter.FiltersAdapter;
import it.iol.mail.ui.listing.ListingMessages;
import it.iol.mail.ui.listing.viewholders.ThreadViewHolder;
import it.iol.mail.ui.mailnew.MailNewFragment;
import it.iol.mail.ui.popupmove.MoveFolderListAdapter;
import it.telberio.mail.services.domain.model.ShowcaseConfig;

/**
 * Click listener that forwards to one of several handlers, chosen by {@code kind}.
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Selects the branch: 0 to 7 are specific handlers, and any other value opens the brand header
     * link.
     */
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
        switch (kind) {
            case 0:
                EmailsTabsAdapter.EmailViewHolder.bindEmailClick((EmailsTabsAdapter) target, (ListingMessages.MessageUI) argument, view);
                break;
            case 1:
                IOLContactsAdapter.FieldViewHolder.bindFieldClickListener((IOLContactsAdapter) target, (IOLContactsAdapter.Field) argument, view);
                break;
            case 2:
                FiltersAdapter.FilterViewHolder.dispatchClickFilter((FiltersAdapter.FilterViewHolder) target, (MailFilterRule) argument, view);
                break;
            case 3:
                ThreadViewHolder.onThreadClick((ThreadViewHolder) target, (IOLThread) argument, view);
                break;
            case 4:
                MailNewFragment.onAttachmentFileClicked((MailNewFragment) target, (Dialog) argument, view);
                break;
            case 5:
                MoveFolderListAdapter.FolderViewHolder.onFolderClicked((MoveFolderListAdapter.FolderViewHolder) target, (Folder) argument, view);
                break;
            case 6:
                // AbstractProductShowcaseFragment
                {
                    AbstractProductShowcaseFragment fragment = (AbstractProductShowcaseFragment) target;
                    ShowcaseConfig.Product product = (ShowcaseConfig.Product) argument;
                    int INITIAL_INDEX = AbstractProductShowcaseFragment.INITIAL_INDEX;
                    fragment.onProductClick(product);
                }
                break;
            case 7:
                {
                    Function0 callback = (Function0) target;
                    Dialog dialog = (Dialog) argument;
                    // A null callback is skipped, and the dialog is dismissed in both cases.
                    if (callback != null) {
                        callback.invoke();
                    }

                    dialog.dismiss();
                }
                break;
            default:
                BrandHeaderData data = (BrandHeaderData) target;
                Context context = (Context) argument;
                // Both the header data and its URL may be null, and either null leads to a null
                // uri, so the click then does nothing.
                String url = data != null?data.advClickUrl:null;
                Uri uri = url != null?Uri.parse(url):null;
                if (uri != null) {
                    // Uses the standard view action, so any installed app that handles the URI can
                    // open it.
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.addFlags(268435456);
                    // Starts the intent through ContextCompat with no options bundle. If no app
                    // can handle the URI, the platform throws, and this branch does not catch it.
                    ContextCompat.startActivity(context, intent,null);
                }
        }
    }
}
