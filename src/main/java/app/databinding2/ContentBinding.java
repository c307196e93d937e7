package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the product images shimmer section: its root layout, with nothing observed.
 */
public abstract class ContentBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public ContentBinding(
            final Object bindingComponent,
            final View root,
            final ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, 0);

        this.rootLayout = rootLayout;
    }
}
