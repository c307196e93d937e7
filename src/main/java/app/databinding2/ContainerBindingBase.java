/*
 * Holds a divider view and a root ConstraintLayout for a subclass binding of a layout that
 * contains them; it observes no fields, so ViewDataBinding gets a local field count of 0.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBindingBase extends ViewDataBinding {

    public final View             dividerView;
    public final ConstraintLayout rootLayout;

    public ContainerBindingBase(
            final Object bindingComponent,
            final View root,
            final View              dividerView,
            final ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, 0);

        this.dividerView = dividerView;
        this.rootLayout  = rootLayout;

    }
}
