package it.iol.mail.ui.application;

import androidx.core.widget.NestedScrollView;

import it.iol.mail.ui.filter.FilterFragment;

import app.databinding.ButtonPanelBinding;

/**
 * Forwards scroll changes of a {@link NestedScrollView} to the scroll handler of
 * {@link ApplicationFragment} or {@link FilterFragment}, depending on the type provided.
 * Implements {@link NestedScrollView.OnScrollChangeListener} to propagate scroll changes.
 *
 * @see ApplicationFragment
 * @see FilterFragment
 */

@SuppressWarnings("WeakerAccess")
public final class ApplicationScrollDispatcher implements NestedScrollView.OnScrollChangeListener {
    public final ButtonPanelBinding target;
    public final NestedScrollView scrollView;
    public final int type;

    public ApplicationScrollDispatcher(final ButtonPanelBinding target, final NestedScrollView scrollView, final int type) {
        this.type = type;
        this.target = target;
        this.scrollView = scrollView;
    }

    @Override
    public void onScrollChange(final NestedScrollView view, final int x, final int y, final int oldX, final int oldY) {
        // Type 0 selects the application handler; any other value is routed to the filter handler,
        // so an unexpected type is never rejected.
        switch (type) {
            case 0:
                // The stored binding and scroll view go first, then the event's own arguments
                // unchanged.
                ApplicationFragment.onScrollChanged(target, scrollView, view, x, y, oldX, oldY);
                break;
            default:
                FilterFragment.onScrollChanged(target, scrollView, view, x, y, oldX, oldY);
                break;
        }
    }
}
