package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a screen that only holds a navigation host; the root layout is its one view.
 */
public abstract class NavHostBindingBase extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public NavHostBindingBase(
            final Object bindingComponent,
            final View root,
            final ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, 0);

        this.rootLayout = rootLayout;
    }
}
