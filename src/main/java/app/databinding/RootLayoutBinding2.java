/*
 * Base binding that only keeps the root ConstraintLayout as a field.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBinding2 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    /**
     * Takes the root view first and the component last, but hands them to the superclass in
     * component, root order.
     */
    public RootLayoutBinding2(View _root, ConstraintLayout rootLayout, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
