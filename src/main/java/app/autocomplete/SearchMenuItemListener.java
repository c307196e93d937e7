/*
 * Builds and shows a search popup when the club_search item is clicked, wiring a fresh set of
 * listeners to it. kind picks the toolbar type: 0 casts it to AppBar and uses the Search
 * listeners, any other value casts it to AppBarClub and uses the ClubSearch ones. Both branches
 * keep one order: start the view model's search job, inflate the search row, create the popup,
 * observe suggestion results, attach back, icon, keyboard and dismiss handlers, then show it.
 * Other menu items return false.
 */
package app.autocomplete;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.PopupWindow;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;

import app.databinding2.InputRowBinding;
import coroutines.CoroutineLauncher;
import it.iol.mail.ui.advancedsearch.showcase.ShowcaseClickListener;
import it.iol.mail.ui.appearance.AppearanceClickListener;
import it.telberio.mail.services.R;
import it.telberio.mail.services.domain.model.ClubTypeTCKey;
import it.telberio.mail.services.ui.AppBar;
import it.telberio.mail.services.ui.AppBarClub;

public final class SearchMenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final MaterialToolbar toolbar;
    public final Fragment fragment;
    public final ClubTypeTCKey clubKey;

    public SearchMenuItemListener(MaterialToolbar toolbar, Fragment fragment, ClubTypeTCKey clubKey, int kind) {
        this.kind = kind;
        this.toolbar = toolbar;
        this.fragment = fragment;
        this.clubKey = clubKey;
    }

    /**
     * Opens the search popup of the toolbar when the search item is clicked.
     *
     * @param item the menu item that was clicked
     * @return true if the event was handled, false otherwise
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        boolean handled = false;
        MaterialToolbar toolbar = this.toolbar;
        switch (kind) {
            case 0: {
                // The cast happens before the item id is checked, so a toolbar of the wrong type
                // fails on any click, not only on club_search.
                AppBar appBar = (AppBar) toolbar;
                ClubTypeTCKey clubKey = this.clubKey;
                if (item.getItemId() == R.id.club_search) {
                    AppBarViewModel viewModel = appBar.viewModel;
                    // The view model's search job is started first, through
                    // CoroutineLauncher.launch, before any view is built.
                    CoroutineLauncher.launch(androidx.appcompat.widget.m_2.C(viewModel), null, null, new AppBarSearchJob(viewModel, null), 3);
                    LayoutInflater inflater = LayoutInflater.from(appBar.getContext());
                    InputRowBinding binding = (InputRowBinding) ViewDataBinding.l(inflater, R.layout.app_bar_search_view, null, false,
                            null);
                    // The popup is created focusable so the text field can take keyboard input;
                    // outside touches are enabled on the next line.
                    PopupWindow window = new PopupWindow(binding.e, -1, -1, true);
                    window.setElevation(5.0F);
                    window.setOutsideTouchable(true);
                    // The suggestion handler keeps this popup and binding and is handed to the
                    // observer that fills the suggestion list.
                    SearchSuggestionHandler handler = new SearchSuggestionHandler(appBar, fragment, window, binding);
                    LiveData results = viewModel.searchResults;
                    androidx.lifecycle.p_2 viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    SuggestionsObserver observer = new SuggestionsObserver(binding.suggestionList, handler);
                    // Every click builds a new popup, handler and observer; nothing from an
                    // earlier click is reused.
                    results.e(viewLifecycleOwner, new AppBar.ResultObserver(observer));
                    ShowcaseClickListener closeListener = new ShowcaseClickListener(window, 17);
                    // The back button, the end icon and the keyboard action each get listeners
                    // bound to this click's popup and binding.
                    binding.backButton.setOnClickListener(closeListener);
                    SearchIconClickListener iconListener = new SearchIconClickListener(appBar, fragment, window, binding);
                    binding.inputLayout.setEndIconOnClickListener(iconListener);
                    SearchEditorActionListener editorListener = new SearchEditorActionListener(appBar, fragment, window, binding, clubKey);
                    binding.inputField.setOnEditorActionListener(editorListener);
                    // The dismiss listener is set before the popup is shown, so any later
                    // dismissal of this window hides the keyboard.
                    window.setOnDismissListener(new SearchDismissListener(appBar, binding));
                    // The popup is anchored to the app bar's binding view e with zero offsets;
                    // only after showing does the click count as handled.
                    window.showAtLocation(appBar.binding.e, 17, 0, 0);
                    handled = true;
                }
                return handled;
            }
            default: {
                // Any kind other than 0 lands here and expects an AppBarClub toolbar; the steps
                // mirror the AppBar branch with the club view model and ClubSearch listeners.
                AppBarClub clubBar = (AppBarClub) toolbar;
                ClubTypeTCKey clubKey = this.clubKey;
                if (item.getItemId() == R.id.club_search) {
                    AppBarClubViewModel viewModel = clubBar.viewModel;
                    CoroutineLauncher.launch(androidx.appcompat.widget.m_2.C(viewModel), null, null, new AppBarClubSearchJob(viewModel, null), 3);
                    LayoutInflater inflater = LayoutInflater.from(clubBar.getContext());
                    InputRowBinding binding = (InputRowBinding) ViewDataBinding.l(inflater, R.layout.app_bar_search_view, null, false,
                            null);
                    PopupWindow window = new PopupWindow(binding.e, -1, -1, true);
                    window.setElevation(5.0F);
                    window.setOutsideTouchable(true);
                    ClubSearchSuggestionHandler handler = new ClubSearchSuggestionHandler(clubBar, fragment, window, binding);
                    LiveData results = viewModel.searchResults;
                    androidx.lifecycle.p_2 viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    ClubSuggestionsObserver observer = new ClubSuggestionsObserver(binding.suggestionList, handler);
                    results.e(viewLifecycleOwner, new AppBarClub.ResultObserver(observer));
                    AppearanceClickListener closeListener = new AppearanceClickListener(window, 13);
                    binding.backButton.setOnClickListener(closeListener);
                    ClubSearchIconClickListener iconListener = new ClubSearchIconClickListener(clubBar, fragment, window, binding);
                    binding.inputLayout.setEndIconOnClickListener(iconListener);
                    // In both branches the stored club key reaches only the keyboard action;
                    // ClubSearchIconClickListener always uses ClubTypeTCKey.STANDARD.
                    ClubSearchEditorActionListener editorListener = new ClubSearchEditorActionListener(clubBar, fragment, window, binding, clubKey);
                    binding.inputField.setOnEditorActionListener(editorListener);
                    window.setOnDismissListener(new ClubSearchDismissListener(clubBar, binding));
                    window.showAtLocation(clubBar.binding.e, 17, 0, 0);
                    handled = true;
                }
                return handled;
            }
        }
    }
}
