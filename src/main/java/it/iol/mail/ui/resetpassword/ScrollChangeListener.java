/*
 * Sends NestedScrollView scroll events to one of three static handlers, chosen by an integer fixed
 * at construction. Each event is passed on with its scroll positions, the stored target and the
 * stored scroll view.
 */
package it.iol.mail.ui.resetpassword;

import androidx.core.widget.NestedScrollView;

import it.iol.mail.ui.pin.activity.PinActivity;
import it.iol.mail.ui.updateuserprop.UpdateUserPropFragment;

import app.databinding.ButtonPanelBinding;

// Shared scroll listener; kind selects which screen's scroll handler receives the event.
public final class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    /**
     * 0 selects ResetPasswordFragment, 1 selects UpdateUserPropFragment, and any other value
     * selects PinActivity.
     */
    public final int kind;

    /**
     * The target's type must match kind: a ButtonPanelBinding for 0 or 1, a PinActivity otherwise.
     * A mismatch is not caught here and only fails with a ClassCastException on the first scroll
     * event.
     */
    public ScrollChangeListener(Object target, NestedScrollView scrollView, int kind) {
        this.kind = kind;
        this.target = target;
        this.scrollView = scrollView;
    }

    @Override
    public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int kind = this.kind;
        Object target = this.target;
        NestedScrollView nestedScrollView = this.scrollView;
        // For example, kind 2, or even -1, falls to the default branch and casts the target to
        // PinActivity.
        switch (kind) {
            case 0:
                // Both the stored scroll view and the view that raised the event are passed on;
                // they may be different views.
                ResetPasswordFragment.handleScrollChange((ButtonPanelBinding) target, nestedScrollView, view, scrollX, scrollY, oldScrollX, oldScrollY);
                return;
            case 1:
                UpdateUserPropFragment.handleScrollChange((ButtonPanelBinding) target, nestedScrollView, view, scrollX, scrollY, oldScrollX, oldScrollY);
                return;
            default:
                PinActivity.handleScrollChange((PinActivity) target, this.scrollView, view, scrollX, scrollY, oldScrollX, oldScrollY);
                return;
        }
    }

    public final Object target;
    public final NestedScrollView scrollView;
}
