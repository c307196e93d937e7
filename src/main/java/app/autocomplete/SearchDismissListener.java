/*
 * When the search popup closes, asks AtsLogger.hideKeyboard to hide the keyboard, passing the app
 * bar's context and the search row's view e.
 */
package app.autocomplete;

import android.widget.PopupWindow;

import app.common.view.AtsLogger;
import app.databinding2.InputRowBinding;
import it.telberio.mail.services.ui.AppBar;

public final class SearchDismissListener implements PopupWindow.OnDismissListener {
    public final AppBar appBar;
    public final InputRowBinding binding;

    public SearchDismissListener(AppBar appBar, InputRowBinding binding) {
        this.appBar = appBar;
        this.binding = binding;
    }

    @Override
    public final void onDismiss() {
        AtsLogger.hideKeyboard(appBar.getContext(), binding.e);
    }
}
