/*
 * Keeps references to a dialog's container, two divider views and two nested item bindings, all
 * passed in by a concrete subclass and stored unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding2 extends ViewDataBinding {
    public final ConstraintLayout container;
    public final View firstDivider;
    public final View secondDivider;
    public final AbstractSimpleBinding firstItem;
    public final AbstractSimpleBinding secondItem;

    public DialogBinding2(
            Object _bindingComponent, View _root, ConstraintLayout container,
            View firstDivider, View secondDivider,
            AbstractSimpleBinding firstItem,
            AbstractSimpleBinding secondItem) {
        // Reserves two local observable field slots with the parent class, so a subclass can
        // receive onFieldChange calls for local field ids 0 and 1.
        super(_bindingComponent, _root, 2);
        this.container = container;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
    }
}
