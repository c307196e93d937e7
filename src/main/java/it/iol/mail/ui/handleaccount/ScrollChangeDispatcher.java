/*
 * Lets one scroll listener class serve two screens. The selector set at construction sends every
 * scroll event to a static handler of the chosen fragment, together with the binding and scroll
 * view captured at that time.
 */
package it.iol.mail.ui.handleaccount;

import androidx.core.widget.NestedScrollView;

import it.iol.mail.ui.notificationfilters.NotificationFiltersFragment;

import app.databinding.ButtonPanelBinding;

// Routes scroll changes to the fragment picked by the selector.
public final class ScrollChangeDispatcher implements NestedScrollView.OnScrollChangeListener {

    public final int selector;
    public final ButtonPanelBinding host;
    public final NestedScrollView scrollView;

    public ScrollChangeDispatcher(ButtonPanelBinding host, NestedScrollView scrollView, int selector) {
        this.selector = selector;
        this.host = host;
        this.scrollView = scrollView;
    }

    @Override
    public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Although default is written first, Java still matches case 0 first. Only selector 0 goes
        // to HandleAccountFragment, and every other value, such as 1, goes to
        // NotificationFiltersFragment.
        switch (this.selector) {
            default:
                NotificationFiltersFragment.onScrollChanged(
                            this.host,
                            this.scrollView,
                            view,
                            scrollX,
                            scrollY,
                            oldScrollX,
                            oldScrollY);
                break;
            case 0:

                // Both handlers receive the same seven arguments in the same order, so the
                // branches differ only in the target class.
                HandleAccountFragment.onScrollChanged(
                        this.host,
                        this.scrollView,
                        view,
                        scrollX,
                        scrollY,
                        oldScrollX,
                        oldScrollY);
                break;
        }
    }
}
