/*
 * Starts a club search from the end icon of the search row's text field, using the field's current
 * text.
 */
package app.autocomplete;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import app.databinding2.InputRowBinding;
import it.telberio.mail.services.domain.model.ClubTypeTCKey;
import it.telberio.mail.services.ui.AppBarClub;

public final class ClubSearchIconClickListener implements View.OnClickListener {
    public final AppBarClub clubBar;
    public final Fragment fragment;
    public final PopupWindow popup;
    public final InputRowBinding binding;

    public ClubSearchIconClickListener(AppBarClub clubBar, Fragment fragment, PopupWindow popup, InputRowBinding binding) {
        this.clubBar = clubBar;
        this.fragment = fragment;
        this.popup = popup;
        this.binding = binding;
    }

    /**
     * @param view the clicked view
     */
    @Override
    public final void onClick(View view) {
        // Unlike ClubSearchEditorActionListener, which passes the key it was built with, the icon
        // always searches with ClubTypeTCKey.STANDARD and null as the fourth argument.
        clubBar.navigateToSearch(this.fragment, this.popup, String.valueOf(binding.editTextMail.getText()), null, ClubTypeTCKey.STANDARD);
    }
}
