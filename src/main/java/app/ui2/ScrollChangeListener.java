/*
 * Receives NestedScrollView scroll callbacks and passes them to one of two static onScrollChanged
 * handlers, together with the stored scrollView and the view that reported the change. A kind of 1
 * goes to AccountDialogFragment, and any other value goes to SwipeFragment.
 */
package app.ui2;

import androidx.core.widget.NestedScrollView;

import it.iol.mail.ui.account.AccountDialogFragment;
import it.iol.mail.ui.swipe.SwipeFragment;

import app.databinding.ButtonPanelBinding;

/**
 * Forwards scroll changes of a {@link NestedScrollView} to the screen chosen by {@code kind}.
 */
public final class ScrollChangeListener implements NestedScrollView.c_2 {
    public final int kind;
    public final Object scrollView;
    public final Object target;
    /**
     * Takes its arguments as kind, target, scrollView. scrollView must be a NestedScrollView, and
     * target must match kind, when the callback fires.
     */
    public ScrollChangeListener(int kind, Object target, Object scrollView) {
        this.kind = kind;
        this.target = target;
        this.scrollView = scrollView;
    }

    /**
     * The four ints are passed through unchanged, in the order received.
     */
    @Override
    public final void a(NestedScrollView view, int i1, int i2, int i3, int i4) {
        switch (kind) {
            case 1:
                AccountDialogFragment.onScrollChanged((AccountDialogFragment) target, (NestedScrollView) scrollView, view, i1, i2, i3, i4);
                break;
            default:
                SwipeFragment.onScrollChanged((ButtonPanelBinding)target, (NestedScrollView)scrollView, view, i1, i2, i3, i4);
        }
    }
}
