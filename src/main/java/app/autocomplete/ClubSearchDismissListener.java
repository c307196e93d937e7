/*
 * Hides the soft keyboard whenever the club search popup is dismissed.
 */
package app.autocomplete;

import android.widget.PopupWindow;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import app.databinding2.InputRowBinding;
import it.telberio.mail.services.ui.AppBarClub;

public final class ClubSearchDismissListener implements PopupWindow.OnDismissListener {
    public final AppBarClub clubBar;
    public final InputRowBinding binding;

    public ClubSearchDismissListener(AppBarClub clubBar, InputRowBinding binding) {
        this.clubBar = clubBar;
        this.binding = binding;
    }

    @Override
    public final void onDismiss() {
        InputMethodManager manager = (InputMethodManager) clubBar.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is closed through the window token of the search row's root view; if the
        // system gives no InputMethodManager, the dismissal goes ahead without touching the
        // keyboard.
        if (manager != null) manager.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
    }
}
