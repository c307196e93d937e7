/*
 * Opens the app bar's popup menu when the user item is clicked and records an analytics event for
 * that click.
 */
package app.autocomplete;

import android.view.MenuItem;

import app.shop.util.AnalyticsEvents;
import it.telberio.mail.services.R;
import it.telberio.mail.services.ui.AppBar;
import ui.PaymentTracker;

public final class ClubMenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final AppBar appBar;

    public ClubMenuItemListener(AppBar appBar) {
        this.appBar = appBar;
    }

    /**
     * @return true if the event was consumed
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        int user = R.id.user;
        boolean handled = false;
        if (itemId == user) {
            AppBar appBar = this.appBar;
            // The popup is anchored to the app bar's binding view e, with zero x and y offsets.
            appBar.popupWindow.showAtLocation(appBar.binding.e, 17, 0, 0);
            String screen = AnalyticsEvents.ClubScreen.CLUB_MENU.toString();
            // The event names the club menu screen and the club and libero sections; items other
            // than user skip both steps and return false.
            PaymentTracker.trackEvent(appBar.viewModel.tracker, screen, null, AnalyticsEvents.Section.CLUB.toString(),
                    AnalyticsEvents.Section.LIBERO.toString(), null, 38);
            handled = true;
        }

        return handled;
    }
}
