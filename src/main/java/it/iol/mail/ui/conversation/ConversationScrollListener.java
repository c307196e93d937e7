/*
 * Forwards NestedScrollView scroll changes to a static handler picked by an integer type, passing
 * along a stored button panel binding and scroll view. All three fields are final and set once, so
 * a given listener instance always routes to the same handler.
 */
package it.iol.mail.ui.conversation;

import androidx.core.widget.NestedScrollView;

import app.databinding.ButtonPanelBinding;

import it.iol.mail.ui.voteapp.VoteAppFragment;

public final class ConversationScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final int type;

    public final ButtonPanelBinding binding;

    public final NestedScrollView scrollView;

    public ConversationScrollListener(ButtonPanelBinding binding, NestedScrollView scrollView, int type) {
        this.type = type;
        this.binding = binding;
        this.scrollView = scrollView;
    }

    // The type selects which screen handles the scroll change.
    @Override
    public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (type) {
            case 0:
                ConversationFragment.handleScrollChange(binding, scrollView, view, scrollX, scrollY, oldScrollX, oldScrollY);
                return;
            // Any type other than 0, for example 1 or -5, goes to the VoteAppFragment handler, so
            // no type value is rejected.
            default:
                VoteAppFragment.onScrollChange(binding, scrollView, view, scrollX, scrollY, oldScrollX, oldScrollY);
                return;
        }
    }
}
