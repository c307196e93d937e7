/*
 * For the club app bar, opens its popup menu when the user item is clicked and logs an analytics
 * event; other items return false.
 */
package app.autocomplete;

import android.view.MenuItem;

import app.shop.util.AnalyticsEvents;
import it.telberio.mail.services.R;
import it.telberio.mail.services.ui.AppBarClub;
import ui.PaymentTracker;

public final class ClubUserMenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final AppBarClub clubBar;

    public ClubUserMenuItemListener(AppBarClub clubBar) {
        this.clubBar = clubBar;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        int user = R.id.user;
        boolean handled = false;
        if (itemId == user) {
            AppBarClub clubBar = this.clubBar;
            // Here the popup is anchored to the binding's root view, with zero offsets.
            clubBar.popupWindow.showAtLocation(clubBar.binding.getRoot(), 17, 0, 0);
            String screen = AnalyticsEvents.ClubScreen.CLUB_MENU.toString();
            // The tracker comes from the club bar itself, and the event carries the club menu
            // screen with the club and libero sections.
            PaymentTracker.INSTANCE.trackEvent(clubBar.tracker, screen, null, AnalyticsEvents.Section.CLUB.toString(),
                    AnalyticsEvents.Section.LIBERO.toString(), null);
            handled = true;
        }

        return handled;
    }
}
