/*
 * Routes NestedScrollView scroll changes to one of three static handlers picked by an integer
 * type, passing along a stored target object and scroll view. The target is held as Object and is
 * cast only inside onScrollChange, so a type and target that do not match are not caught at
 * construction.
 */
package it.iol.mail.ui.darkmode;

import androidx.core.widget.NestedScrollView;

import app.databinding.ButtonPanelBinding;

import it.iol.mail.ui.maildetail.AttachmentsOtherDialogFragment;
import it.iol.mail.ui.security.SecurityFragment;

public final class DarkModeScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final int type;

    public final Object target;

    public final NestedScrollView scrollView;

    public DarkModeScrollListener(Object target, NestedScrollView scrollView, int type) {
        this.type = type;
        this.target = target;
        this.scrollView = scrollView;
    }

    // The type selects which screen handles the scroll change.
    @Override
    public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                DarkModeFragment.handleScrollChange((ButtonPanelBinding) target, scrollView, view, scrollX, scrollY, oldScrollX, oldScrollY);
                return;
            case 1:
                SecurityFragment.onScrollChanged((ButtonPanelBinding) target, scrollView, view, scrollX, scrollY, oldScrollX, oldScrollY);
                return;
            default:
                // Any type other than 0 or 1 lands here. For example, type 2 with a
                // ButtonPanelBinding target throws ClassCastException on the first scroll event.
                AttachmentsOtherDialogFragment.onScrollChanged((AttachmentsOtherDialogFragment) target, scrollView, view, scrollX, scrollY, oldScrollX, oldScrollY);
                return;
        }
    }
}
