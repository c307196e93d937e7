/*
 * Routes a view click to one of seven behaviours picked by the integer kind given at construction,
 * and each branch casts the untyped target and argument to the types it expects. Kinds 0 to 3 call
 * static handlers on adapters and fragments with target, argument and the clicked view. Kind 4
 * opens an intro link, and kind 5 hands a card category to a callback. Any other kind runs a
 * callback and then dismisses a dialog. The caller must pair each kind with matching target and
 * argument types, since a mismatch only shows up as a ClassCastException when the click arrives.
 */
package it.iol.mail.ui.advancedsearch;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.functions.Function0;
import app.functions.Function1;
import app.ui.AbstractProductShowcaseFragment;
import app.club.showcase.ClubCorsiFragment;

import it.iol.mail.ui.contacts.IOLContactsAdapter;
import it.iol.mail.ui.folderlist.FolderListFragment;
import it.iol.mail.ui.listing.ListingMessages;
import it.iol.mail.ui.mailnew.MailNewFragment;
import it.telberio.mail.services.domain.model.ShowcaseCardCategories;
import it.telberio.mail.services.domain.model.ShowcaseConfig;

import util.ContextUtils;

/**
 * Click listener that forwards to one of several handlers, chosen by {@code kind}.
 */
public final class CardClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and stays fixed for the listener's lifetime; any value outside
     * 0 to 5 falls to the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public CardClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                EmailsTabsAdapter.EmailViewHolder.bindFavouriteToggle((EmailsTabsAdapter) target, (ListingMessages.MessageUI) argument, view);
                break;
            case 1:
                IOLContactsAdapter.HeaderViewHolder.bindHeaderClickListener((IOLContactsAdapter) target, (IOLContactsAdapter.Header) argument, view);
                break;
            case 2:
                FolderListFragment.onAddFolderClick((FolderListFragment) target, (ConstraintLayout) argument, view);
                break;
            case 3:
                MailNewFragment.onAttachmentDialogThirdButton((MailNewFragment) target, (Dialog) argument, view);
                break;
            case 4:
                // AbstractProductShowcaseFragment
                {
                    ShowcaseConfig.Intro intro = (ShowcaseConfig.Intro) target;
                    Fragment fragment = (AbstractProductShowcaseFragment) argument;
                    int INITIAL_INDEX = AbstractProductShowcaseFragment.INITIAL_INDEX;
                    // Parses the intro's link and opens it with the fragment's context;
                    // requireContext throws if the fragment is no longer attached when the click
                    // arrives.
                    Uri uri = Uri.parse(intro.getLink());
                    ContextUtils.openUri(fragment.requireContext(), uri);
                }
                break;
            case 5:
                // ClubCorsiFragment
                {
                    Function1 onCartSubscriptionButtonClicked = (Function1) target;
                    ShowcaseCardCategories model = (ShowcaseCardCategories) argument;
                    int INITIAL_POSITION = ClubCorsiFragment.INITIAL_POSITION;
                    // The clicked card's category goes to the callback as is, and this branch does
                    // nothing else.
                    onCartSubscriptionButtonClicked.invoke(model);
                }
                break;
            default:
                {
                    Function0 callback = (Function0) target;
                    Dialog dialog = (Dialog) argument;
                    // The callback runs before the dismiss, so if it throws, the dialog stays
                    // open.
                    callback.invoke();
                    dialog.dismiss();
                }
        }
    }
}
