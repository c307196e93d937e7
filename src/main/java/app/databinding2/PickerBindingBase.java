/*
 * Holds two ShimmerCardBase bindings and a root ConstraintLayout for subclasses, and reserves two
 * observable local field slots in ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PickerBindingBase extends ViewDataBinding {

    public final ShimmerCardBase startPicker;
    public final ShimmerCardBase endPicker;
    public final ConstraintLayout rootLayout;

    public PickerBindingBase(
            final Object bindingComponent,
            final View root,
            final ShimmerCardBase first, final ShimmerCardBase second, final ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, 2);

        // The first argument becomes startPicker and the second becomes endPicker; both have the
        // same type, so swapping them compiles unnoticed.
        this.startPicker = first;
        this.endPicker   = second;
        this.rootLayout  = rootLayout;
    }
}
