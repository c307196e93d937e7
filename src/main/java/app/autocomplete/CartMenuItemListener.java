package app.autocomplete;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import androidx.navigation.fragment.NavHostFragment;
import it.telberio.mail.services.R;

public final class CartMenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final Fragment fragment;

    public CartMenuItemListener(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * @param item the menu item that was clicked
     * @return true if the event was handled, false otherwise
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        boolean handled;
        // Only the cart item is handled. It follows the global cart action, so it works from any
        // destination of the graph. Other items return false.
        if (item.getItemId() == R.id.cart) {
            NavHostFragment.findNavController(fragment).navigate(R.id.action_global_liberoClubCart, null);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }
}
