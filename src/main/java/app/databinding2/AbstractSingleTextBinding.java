/*
 * Abstract base binding with no view fields; the zero passed up means it observes no fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSingleTextBinding extends ViewDataBinding {

    public AbstractSingleTextBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }
}
