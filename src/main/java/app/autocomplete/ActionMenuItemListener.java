/*
 * Handles menu clicks in a way chosen by kind. Kinds 0 and 1 treat payload as a Function0 and
 * invoke it for the club_search or remove_filter item. Every other kind treats payload as a
 * Fragment and moves its NavController to the liberoClubCart destination when cart is clicked.
 * Only the matching item returns true; other items stay unhandled.
 */
package app.autocomplete;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import androidx.navigation.fragment.NavHostFragment;
import it.telberio.mail.services.R;

public final class ActionMenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final Object payload;

    public ActionMenuItemListener(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        boolean kill = false;
        switch (kind) {
            case 0: {
                Function0 action = (Function0) payload;
                if (item.getItemId() == R.id.club_search) {
                    action.invoke();
                    kill = true;
                }
                return kill;
            }
            case 1: {
                Function0 action = (Function0) payload;
                if (item.getItemId() == R.id.remove_filter) {
                    action.invoke();
                    kill = true;
                }
                return kill;
            }
            default: {
                // The cast fails with ClassCastException unless any kind other than 0 or 1 is
                // paired with a Fragment payload.
                Fragment fragment = (Fragment) payload;
                if (item.getItemId() == R.id.cart) {
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_global_liberoClubCart, null);
                    kill = true;
                }
                return kill;
            }
        }
    }
}
