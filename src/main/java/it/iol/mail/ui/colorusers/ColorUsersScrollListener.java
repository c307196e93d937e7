/*
 * Forwards NestedScrollView scroll changes to one of two static fragment handlers, passing along a
 * button panel binding and a scroll view captured at construction.
 */
package it.iol.mail.ui.colorusers;

import androidx.core.widget.NestedScrollView;

import it.iol.mail.ui.notificationsettings.NotificationSettingsFragment;

import app.databinding.ButtonPanelBinding;

public final class ColorUsersScrollListener implements NestedScrollView.OnScrollChangeListener {

    // region name="Properties"
    // Selects the scroll handler: 0 for ColorUsersFragment, any other value for NotificationSettingsFragment.
    public final int variant;

    public final ButtonPanelBinding binding;

    public final NestedScrollView scrollView;
    // endregion

    public ColorUsersScrollListener(ButtonPanelBinding buttonPanelBinding, NestedScrollView nestedScrollView, int variant) {
        // The constructor takes variant last, though it is the first field assigned; callers must
        // pass the binding, then the scroll view, then the variant.
        this.variant = variant;
        this.binding = buttonPanelBinding;
        this.scrollView = nestedScrollView;
    }

    // region name="Overrides"
    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Both handlers get the stored scroll view and the one the event came from, plus all four
        // scroll coordinates.
        switch (this.variant) {
            case 0:
                ColorUsersFragment.onScrollChanged(this.binding, this.scrollView, nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
                return;
            default:
                NotificationSettingsFragment.onContentScrollChanged(this.binding, this.scrollView, nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
                return;
        }
    }
    // endregion
}
