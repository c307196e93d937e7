package app.autocomplete;

import android.view.MenuItem;

import kotlin.jvm.functions.Function0;
import it.telberio.mail.services.R;

/**
 * Runs the given action when the cart item is clicked. Other items return false and are left to
 * other handlers.
 */
public final class CartMenuListener implements MenuItem.OnMenuItemClickListener {
    public final Function0 action;

    public CartMenuListener(Function0 action) {
        this.action = action;
    }

    /**
     * @param item the menu item that was clicked
     * @return true if the event was handled, false otherwise
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        boolean handled;
        if (item.getItemId() == R.id.cart) {
            action.invoke();
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }
}
