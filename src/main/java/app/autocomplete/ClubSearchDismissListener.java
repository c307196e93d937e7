package app.autocomplete;

import android.widget.PopupWindow;

import app.common.view.AtsLogger;
import app.databinding2.InputRowBinding;
import it.telberio.mail.services.ui.AppBarClub;

/**
 * Hides the soft keyboard for the popup's root view whenever the club search popup closes.
 */
public final class ClubSearchDismissListener implements PopupWindow.OnDismissListener {
    public final AppBarClub clubBar;
    public final InputRowBinding binding;

    public ClubSearchDismissListener(AppBarClub clubBar, InputRowBinding binding) {
        this.clubBar = clubBar;
        this.binding = binding;
    }

    @Override
    public final void onDismiss() {
        AtsLogger.hideKeyboard(this.clubBar.getContext(), binding.e);
    }
}
