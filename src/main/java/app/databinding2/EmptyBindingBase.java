/*
 * Base for a binding that keeps no view references and observes no fields, passing zero to
 * ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBindingBase extends ViewDataBinding {

    public EmptyBindingBase(
            final Object bindingComponent, final View root
    ) {
        super(bindingComponent, root, 0);
    }
}
