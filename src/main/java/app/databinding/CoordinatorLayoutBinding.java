/*
 * Plain holder that pairs a CoordinatorLayoutCustomColor with the root view; it does not extend
 * ViewDataBinding, so it has no rebind logic.
 */
package app.databinding;

import android.view.View;

import it.iol.mail.ui.widget.CoordinatorLayoutCustomColor;

public final class CoordinatorLayoutBinding {
    public final CoordinatorLayoutCustomColor coordinatorLayout;

    public final View rootView;

    public CoordinatorLayoutBinding(CoordinatorLayoutCustomColor coordinatorLayout, View view) {
        this.coordinatorLayout = coordinatorLayout;
        this.rootView = view;
    }
}
