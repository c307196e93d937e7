/*
 * Packs a click handler with a case number, a receiver and one extra value, so one
 * View.OnClickListener class can serve several screens. onClick picks a branch by the case number,
 * casts the receiver and the value to the types that branch expects, and hands them on. Cases 0 to
 * 3 pass them with the clicked view to a static handler, and the default branch passes them to a
 * callback. Each caller must pair a case number with matching objects, since a wrong pairing shows
 * up only at click time as a ClassCastException.
 */
package it.iol.mail.ui.account;

import android.view.View;

import it.iol.mail.data.source.local.database.entities.UserUnreadCount;
import it.iol.mail.domain.OxSmartInbox;
import it.iol.mail.models.VersionData;
import it.iol.mail.ui.contactdetail.ContactDetailFragment;
import it.iol.mail.ui.smartinboxmove.SmartInboxMoveCategoriesAdapter;
import it.iol.mail.ui.splash.launch.LaunchFragment;
import it.telberio.mail.services.domain.model.ClubBrand;

import app.functions.l_2;

import app.club.showcase.ShopClubTabFragment;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 3 each name one handler, and every other value, negative
     * ones included, falls to the default callback branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionClickListener(int kind, Object target, Object argument) {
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
                AccountListAdapter.AccountViewHolder.onDeleteClick((AccountListAdapter.AccountViewHolder) target, (UserUnreadCount) argument, view);
                return;
            case 1:
                ContactDetailFragment.onCallClick((ContactDetailFragment) target, (String) argument, view);
                return;
            case 2:
                SmartInboxMoveCategoriesAdapter.ViewHolder.onCategoryClicked((SmartInboxMoveCategoriesAdapter) target, (OxSmartInbox.Categories.Category) argument, view);
                return;
            case 3:
                LaunchFragment.onVersionButtonOneClicked((LaunchFragment) target, (VersionData) argument, view);
                return;
            // In the default branch the receiver is a one-argument callback and the extra value is
            // the brand passed to it; the clicked view is not forwarded.
            default:
                l_2 callback = (l_2) target;
                ClubBrand clubBrand = (ClubBrand) argument;
                int zero = ShopClubTabFragment.ZERO;
                callback.invoke(clubBrand);
                return;
        }
    }
}
