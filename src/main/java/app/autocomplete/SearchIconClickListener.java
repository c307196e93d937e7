/*
 * Starts an app bar search from the end icon of the search field, using the field's current text.
 */
package app.autocomplete;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import app.databinding2.InputRowBinding;
import it.telberio.mail.services.ui.AppBar;

public final class SearchIconClickListener implements View.OnClickListener {
    public final AppBar appBar;
    public final Fragment fragment;
    public final PopupWindow popup;
    public final InputRowBinding binding;

    public SearchIconClickListener(AppBar appBar, Fragment fragment, PopupWindow popup, InputRowBinding binding) {
        this.appBar = appBar;
        this.fragment = fragment;
        this.popup = popup;
        this.binding = binding;
    }

    /**
     * @param view the clicked view
     */
    @Override
    public final void onClick(View view) {
        // No club key is passed here, whereas SearchEditorActionListener passes the key it was
        // built with.
        AppBar.navigateToSearch(this.appBar, this.fragment, this.popup, String.valueOf(binding.inputField.getText()), null, null, 24);
    }
}
