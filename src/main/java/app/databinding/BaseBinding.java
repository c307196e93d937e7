package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding with no view fields of its own. It passes only the root and the component
 * upward.
 */
public abstract  class BaseBinding extends ViewDataBinding {
    /**
     * @param _bindingComponent The binding components
     * @param _root             The root view
     */
    public BaseBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
