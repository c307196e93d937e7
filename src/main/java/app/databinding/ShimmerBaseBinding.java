package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of a shimmer placeholder row: it keeps no views and observes nothing.
 */
public abstract class ShimmerBaseBinding extends ViewDataBinding {

    public ShimmerBaseBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    /**
     * The row declares no layout variables, so none is taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

}
