/*
 * Binding base with no view handles and no observed field slots.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding2 extends ViewDataBinding {

    public EmptyBinding2(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
