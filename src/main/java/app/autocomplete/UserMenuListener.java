package app.autocomplete;

import android.view.MenuItem;

import kotlin.jvm.functions.Function0;
import it.telberio.mail.services.R;

/**
 * Runs the given action when the user item is clicked. Other items return false and are left to
 * other handlers.
 */
public final class UserMenuListener implements MenuItem.OnMenuItemClickListener {
    public final Function0 action;

    public UserMenuListener(Function0 action) {
        this.action = action;
    }

    /**
     * @param item the menu item that was clicked
     * @return true if the event was handled, false otherwise
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        boolean handled;
        if (item.getItemId() == R.id.user) {
            action.invoke();
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }
}
