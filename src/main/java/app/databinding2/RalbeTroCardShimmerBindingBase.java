package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the list-item shimmer card: it maps no views of its own.
 */
public abstract class RalbeTroCardShimmerBindingBase extends ViewDataBinding {

    public RalbeTroCardShimmerBindingBase(final Object bindingComponent, final View root) {
        super(bindingComponent, root, 0);
    }
}
