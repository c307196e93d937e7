/*
 * Wraps a single ConstraintLayout handle with no observed fields. Its constructor takes the root
 * view first and the binding component last, unlike its sibling bindings.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;




    public ConstraintBinding(View root, ConstraintLayout rootLayout, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}
