package app.autocomplete;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.databinding2.InputRowBinding;
import it.telberio.mail.services.domain.model.ClubTypeTCKey;
import it.telberio.mail.services.ui.AppBarClub;

/**
 * Starts a club search from the keyboard's search action, passing the club key along.
 */
public final class ClubSearchEditorActionListener implements TextView.OnEditorActionListener {
    public final AppBarClub clubBar;
    public final Fragment fragment;
    public final PopupWindow popup;
    public final InputRowBinding binding;
    public final ClubTypeTCKey clubKey;

    public ClubSearchEditorActionListener(AppBarClub clubBar, Fragment fragment, PopupWindow popup, InputRowBinding binding, ClubTypeTCKey clubKey) {
        this.clubBar = clubBar;
        this.fragment = fragment;
        this.popup = popup;
        this.binding = binding;
        this.clubKey = clubKey;
    }

    /**
     * @param view the TextView at which action was clicked
     * @param actionId the action associated with the click
     * @return true if the event was consumed
     */
    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean consumed;
        // Other actions return false, so the TextView's default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Reads the text from the binding's field rather than from the view argument.
            clubBar.navigateToSearch(this.fragment, this.popup, String.valueOf(binding.editTextMail.getText()), null, clubKey);
            consumed = true;
        } else {
            consumed = false;
        }

        return consumed;
    }
}
